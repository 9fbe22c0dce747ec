package mediastyle;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Helpers for building a {@link Notification.MediaStyle}.
 **/
public final class MediaStyleUtil {

    /**
     * Set the token to be used for an active {@link MediaSession}.
     *
     * @param style the {@link Notification.MediaStyle} to update
     * @param token the {@link MediaSession.Token}
     */
    public static void setSessionToken(Notification.MediaStyle style, MediaSession.Token token) {
        style.setMediaSession(token);
    }

    /**
     * Creates a new {@link Notification.MediaStyle} style.
     *
     * @return a new {@link Notification.MediaStyle}
     *     object
     */
    public static Notification.MediaStyle create() {
        return new Notification.MediaStyle();
    }

    /**
     * Applies the compact actions and the session token to a {@link Notification.MediaStyle},
     * skipping whichever of them is null.
     * @param style the style to update
     * @param compactActions the indices of the actions to show in compact mode
     * @param sessionToken the token of the media session
     * @return the same style instance
     */
    public static Notification.MediaStyle build(Notification.MediaStyle style, int[] compactActions,
                                    MediaSessionCompat.Token sessionToken) {
        // A null argument is skipped, so that part of the style keeps its default.
        if (compactActions != null) {
            setCompactActions(style, compactActions);
        }
        if (sessionToken != null) {
            // The compat token wraps the framework token and getToken() returns it as Object, so
            // the cast is needed for the platform style.
            setSessionToken(style, (MediaSession.Token) sessionToken.getToken());
        }
        // The same instance is returned so calls can be chained.
        return style;
    }

    /**
     * Sets up a {@link Notification.MediaStyle} to display the given actions in compact mode.
     * @param style the style to update
     * @param actions the indices of the actions to show in compact mode
     */
    public static void setCompactActions(Notification.MediaStyle style, int... actions) {
        // Values are indices into the actions added to the notification builder, in order.
        style.setShowActionsInCompactView(actions);
    }

    /**
     * @param builder the builder of the notification
     * @param style the style required to build the notification
     */
    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle style) {
        // Replaces any style set earlier on the builder.
        builder.setStyle(style);
    }
}
