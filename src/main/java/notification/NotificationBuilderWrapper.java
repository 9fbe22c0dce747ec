/*
 * Carries the platform Notification.Builder in a public final field, so styles configure it
 * directly. The wrapper adds no state of its own.
 */
package notification;

import android.app.Notification;

/**
 * Wraps the platform notification builder that styles are applied to.
 */
public class NotificationBuilderWrapper {
    public final Notification.Builder platformBuilder;

    public NotificationBuilderWrapper(Notification.Builder platformBuilder) {
        this.platformBuilder = platformBuilder;
    }
}
