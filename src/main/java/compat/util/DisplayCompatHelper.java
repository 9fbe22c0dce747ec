/*
 * Static pass-throughs: one sets a window's display cutout layout mode on its layout params, the
 * other sets a notification action builder's semantic action.
 */
package compat.util;

import android.app.Notification;
import android.view.WindowManager;

public final class DisplayCompatHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
