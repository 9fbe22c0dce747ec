/*
 * Applies a platform Notification.MediaStyle to the wrapped platform builder. A new style is built
 * on every apply call from the session token and the compact action indices, and both content-view
 * hooks do nothing.
 */
package mediastyle;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

import notification.NotificationBuilderWrapper;
import notification.NotificationStyle;

public final class MediaStyleController extends NotificationStyle {

    public MediaSessionCompat.Token token;
    /**
     * While this stays null, no compact actions are set, because MediaStyleUtil.build skips a null
     * array.
     */
    public int[] compactActions = null;

    @Override
    public final void apply(NotificationBuilderWrapper builderWrapper) {
        Notification.MediaStyle style = MediaStyleUtil.create();
        // A null token is likewise skipped.
        MediaStyleUtil.build(style, compactActions, this.token);
        MediaStyleUtil.applyStyle(builderWrapper.platformBuilder, style);
    }

    @Override
    public final void makeContentView() {

    }

    @Override
    public final void makeBigContentView() {

    }
}
