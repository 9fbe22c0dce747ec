/*
 * Static pass-through wrappers that each make one Android or java.nio call on the object they are
 * given and keep no state of their own.
 */
package app.jobs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.view.View;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class ApiHelper {
    public static void setImportantForAutofillCompat(int importance, View view) {
        view.setImportantForAutofill(importance);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        // The channel id is a fixed literal, so this returns only a channel registered under
        // exactly that id.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Always requests true; setStorageNotLow below lets the caller pass either value.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    /**
     * The set is raw here, so its elements must be PosixFilePermission values; the call throws
     * IOException when the change fails.
     */
    public static void setPosixPermissions(Path path, Set perms) throws IOException {
        Files.setPosixFilePermissions(path, perms);
    }
}
