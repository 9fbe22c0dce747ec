package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.widget.TextView
import ads.NativeAdManager
import analytics.EventLogger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

/**
 * Handles the OK tap on the language screen: it marks the language step as done, opens the
 * introductory page and logs the click.
 */
class LanguageOkClickAction(private val activity: MultiLanguageActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val activity = activity
        if (NativeAdManager.Instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.Instance = NativeAdManager(activity)
            }
        }
        // Drops any listener held by the shared ad manager before this screen is left.
        NativeAdManager.Instance?.listener = null

        PreferenceHelper.getInstance().putBoolean("isLanguageGuided", true)
        val intent = Intent(activity, IntroductoryPageActivity::class.java)
        IntroductoryPageActivity::class.java.hashCode()
        activity.startActivity(intent)
        if (activity as Any is IntroductoryPageActivity || activity as Any is SubscriptionGuideActivity) {
            activity.finish()
        }
        // Zero for both animations means the next page appears without a transition.
        activity.overridePendingTransition(0, 0)
        EventLogger.logEvent("click_language_ok")
    }
}
