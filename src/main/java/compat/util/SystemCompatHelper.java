/*
 * Thin static wrappers. They set a job's battery-not-low requirement, register a broadcast
 * receiver as not exported so other apps cannot send to it, and move a file with Files.move, whose
 * IOException propagates to the caller.
 */
package compat.util;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SystemCompatHelper {
    public static void setBatteryNotLowRequirement(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void registerBroadcastReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void moveFile(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        Files.move(path, path2, copyOptionArr);
    }
}
