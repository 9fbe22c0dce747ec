package compat.util;

import android.media.AudioManager;

final public class AudioVolumeHelper {
  /**
   * Gets the minimum volume level of the music stream.
   */
  public static int getMinStreamVolume(AudioManager audioManager) {
    // The stream is fixed to STREAM_MUSIC; no parameter selects another one.
    return audioManager.getStreamMinVolume(
        AudioManager.STREAM_MUSIC);
  }
}
