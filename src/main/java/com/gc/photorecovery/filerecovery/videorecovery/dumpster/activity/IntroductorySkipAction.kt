/*
 * Handles the skip tap on the introductory page: it ensures the shared native ad manager exists,
 * clears its listener, stores isAppDescGuided as true, opens the main screen and logs the click
 * event.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.TextView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import analytics.EventLogger
import ads.NativeAdManager

class IntroductorySkipAction(private val activity: IntroductoryPageActivity): Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        if (NativeAdManager.instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.instance = NativeAdManager(activity)
            }
        }
        NativeAdManager.instance?.listener = null//移除监听方法
        PreferenceHelper.getInstance().putBoolean("isAppDescGuided",true)
        MainActivity.Launcher.start(activity)
        EventLogger.logEvent("click_introductory_skip")
    }
}
