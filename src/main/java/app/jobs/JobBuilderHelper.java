/*
 * Static helpers that each set one value on a builder the caller passes in.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class JobBuilderHelper {
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
