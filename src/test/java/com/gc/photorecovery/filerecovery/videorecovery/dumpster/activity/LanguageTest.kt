/*
 * Checks the language picker end to end: a pick is written to the language_setting preferences,
 * and OK passes through the interstitial screen on to the intro. The new screen's configuration
 * must then carry the picked locale. A second test saves only a language code and checks that a
 * fresh screen resolves it and that the application keeps it after a system locale change. A third
 * checks that the native ad slot shows a shimmer placeholder and keeps it when no ad arrives. The
 * ad manager singleton and the cached app locale are process-wide, so they are cleared around each
 * test and test order does not matter.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import ads.NativeAdManager
import app.locale.AppLocale
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import io.supercharge.shimmerlayout.ShimmerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The language screen saves the picked language, goes on to the intro and the app takes that locale. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * The application context Robolectric creates for the test; its SharedPreferences are the ones
     * the screens read and write.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshAdManager() {
        NativeAdManager.instance = null // process-wide; a previous test's manager may hold a dead screen
    }

    @After
    fun forgetLocale() {
        AppLocale.locale = null // process-wide cache; other tests start from the system locale
    }

    @Test
    fun pickedLanguageIsSavedAndTheIntroOpensInIt() {
        val activity = Robolectric.buildActivity(MultiLanguageActivity::class.java).setup().get()
        activity.findViewById<RadioButton>(R.id.rb_lang_zh_tw).performClick()
        activity.findViewById<View>(R.id.tv_ok).performClick()

        val saved = app.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        // The zh-TW entry is stored as two separate strings, language and country, with the
        // country in lower case.
        assertEquals("zh", saved.getString("key_language", null))
        assertEquals("tw", saved.getString("key_country", null))
        val next = throughInterstitial(activity)
        assertEquals(IntroductoryPageActivity::class.java.name, next.component!!.className)
        assertTrue("the language screen must not stay under the intro", activity.isFinishing)
        val intro = Robolectric.buildActivity(IntroductoryPageActivity::class.java, next).setup().get()
        // Locale upper-cases country codes, so the saved "tw" must appear as TW in the first
        // locale of the intro's configuration.
        assertEquals(Locale("zh", "TW"), intro.resources.configuration.locales[0])
    }

    @Test
    fun languageWithoutCountryReachesNewScreensAndSurvivesConfigChange() {
        // Saved without a country, as if by an earlier run; nothing resolved yet in this process.
        app.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit().putString("key_language", "es").commit()
        AppLocale.locale = null
        val screen = Robolectric.buildActivity(IntroductoryPageActivity::class.java).setup().get()
        // With no country saved, the expected locale is the bare language es with an empty
        // country.
        assertEquals(Locale("es"), screen.resources.configuration.locales[0])
        // A system language change resets the app's resources; MyApp's component callbacks put the app locale back.
        val changed = Configuration(app.resources.configuration).apply { setLocales(LocaleList(Locale.FRANCE)) }
        // Resources are first switched to French, as a system change would do, and only then is
        // the application notified; the assertion after this shows es was put back, not that it
        // was never changed.
        app.resources.updateConfiguration(changed, app.resources.displayMetrics)
        app.onConfigurationChanged(changed)
        assertEquals(Locale("es"), app.resources.configuration.locales[0])
    }

    @Test
    fun adSlotShowsShimmerWhileLoadingAndKeepsItWithoutAd() {
        val activity = Robolectric.buildActivity(MultiLanguageActivity::class.java).setup().get()
        // Before any ad arrives, the view found under native_ad_view is already the ShimmerLayout
        // placeholder.
        assertTrue(activity.findViewById<View>(R.id.native_ad_view) is ShimmerLayout)
        assertNull("the ad view gives its place to the placeholder", activity.binding.adView.parent)
        shadowOf(Looper.getMainLooper()).idle() // the stand-in never fills: first try and its one retry fail
        // loading being false shows the manager has stopped trying, so the next check sees the
        // final state rather than one still in progress.
        assertFalse(NativeAdManager.instance!!.loading)
        assertTrue(activity.findViewById<View>(R.id.native_ad_view) is ShimmerLayout)
    }

    /** OK goes through the interstitial screen for a result; with no ad its result routes on to the intro. */
    private fun throughInterstitial(activity: MultiLanguageActivity): Intent {
        // nextStartedActivityForResult takes the recorded request off Robolectric's queue, so it
        // must be read before anything else starts an activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GCInterstitialAdActivity::class.java.name, request.intent.component!!.className)
        val ad = Robolectric.buildActivity(GCInterstitialAdActivity::class.java, request.intent).setup().get()
        // The interstitial screen's own result code and intent are fed back to the language
        // screen, whose result handling starts the screen that is returned on the next line.
        shadowOf(activity).receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        return shadowOf(activity).nextStartedActivity
    }
}
