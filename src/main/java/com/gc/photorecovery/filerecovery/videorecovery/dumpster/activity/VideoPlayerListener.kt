/*
 * Updates the video preview controls from player events. Once playback is ready, both overlay
 * controls are hidden and the two image buttons become fully opaque and enabled; on a playback
 * error, controlsTwo is hidden and controlsOne is shown.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.annotation.SuppressLint
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import logging.Logger

class VideoPlayerListener(
    private val activity: VideoPreviewActivity
) : Player.Listener {

    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        // Only STATE_READY is handled, so idle, buffering and ended leave the views unchanged; the
        // SwitchIntDef lint warning is suppressed for this partial when.
        when (state) {
            Player.STATE_READY -> {
                activity.binding.controlsTwo.visibility = View.GONE
                activity.binding.controlsOne.visibility = View.GONE
                Logger.log("开始播放")
                activity.binding.imageTwo.alpha = 1.0f
                activity.binding.imageThree.alpha = 1.0f
                activity.binding.imageTwo.isEnabled = true
                activity.binding.imageThree.isEnabled = true
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger.log("播放失败")
        activity.binding.controlsTwo.visibility = View.GONE
        activity.binding.controlsOne.visibility = View.VISIBLE

    }
}
