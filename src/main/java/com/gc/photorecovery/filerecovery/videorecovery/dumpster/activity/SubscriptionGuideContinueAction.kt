/*
 * Runs when the subscription guide is closed. It logs whether this was the first showing and then
 * always opens MainActivity.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.LinearLayout
import analytics.EventLogger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

class SubscriptionGuideContinueAction(private val activity: SubscriptionGuideActivity) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (PreferenceHelper.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            EventLogger.logEvent("gc_close_first_sub")
        } else {
            EventLogger.logEvent("gc_close_no_first_sub")
        }
        // The flag is read again after logging and defaults to true when unset. The first close
        // clears it, so every later close logs the no-first event.
        if (PreferenceHelper.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            PreferenceHelper.getInstance().putBoolean("isFirstShowMsgSubPage", false)
            MainActivity.Launcher.start(activity)
        } else {
            MainActivity.Launcher.start(activity)
        }
    }
}
