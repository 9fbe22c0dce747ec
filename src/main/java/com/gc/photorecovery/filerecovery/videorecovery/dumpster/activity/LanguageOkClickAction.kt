package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import app.locale.AppLocale
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import app.locale.LocaleUpdater
import android.widget.TextView
import ads.NativeAdManager
import analytics.EventLogger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

/**
 * Handles the OK tap on the language screen: it marks the language step as done, opens the
 * introductory page through the interstitial screen and logs the click.
 */
class LanguageOkClickAction(private val activity: MultiLanguageActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (NativeAdManager.instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.instance = NativeAdManager(activity)
            }
        }
        // Drops any listener held by the shared ad manager before this screen is left.
        NativeAdManager.instance?.listener = null

        PreferenceHelper.getInstance().putBoolean("isLanguageGuided", true)
        // The checked button's id name ends in its locale, "rb_lang_<language>[_<country>]"; it is
        // saved where AppLocale reads it and applied to the app from now on.
        val checkedId = activity.findViewById<RadioGroup>(R.id.rg_language).checkedRadioButtonId
        if (checkedId != View.NO_ID) {
            val parts = activity.resources.getResourceEntryName(checkedId).removePrefix("rb_lang_").split("_")
            activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                .putString("key_language", parts[0]).putString("key_country", parts.getOrNull(1)).apply()
            AppLocale.locale = null
            LocaleUpdater.updateLocale(activity.application)
        }
        // The intro opens behind the interstitial screen: its result comes back to BaseActivity's
        // onActivityResult under the intro's request code, which opens the intro and closes this screen.
        val intent = Intent(activity, GCInterstitialAdActivity::class.java).putExtra("from", 0)
        activity.startActivityForResult(intent, IntroductoryPageActivity::class.java.hashCode())
        // Zero for both animations means the next page appears without a transition.
        activity.overridePendingTransition(0, 0)
        EventLogger.logEvent("click_language_ok")
    }
}
