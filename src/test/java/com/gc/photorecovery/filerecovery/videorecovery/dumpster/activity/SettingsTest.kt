/*
 * Taps each row of the settings screen and checks the intent it starts: feedback with an empty
 * from extra, the web screen for the privacy and terms pages, a text share chooser, subscription
 * details, and the rewarded ad screen with from 0. The screen lock row goes through the
 * interstitial screen for a result, and that result must open the password settings while settings
 * stays open. Finally the toolbar's navigation button closes the screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCAdmobRewardedAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings: each row starts one screen with its extras (the screen lock through the interstitial screen); back closes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun eachRowStartsItsScreenAndBackCloses() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        // Idling the main looper after the click runs any posted work before the recorded intent
        // is read; each tap takes one intent off the queue.
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            return shadow.nextStartedActivity
        }

        val contact = tap(R.id.section_one)
        assertEquals(FeedbackActivity::class.java.name, contact.component?.className)
        // An empty string, not a missing extra, which getStringExtra would return as null.
        assertEquals("", contact.getStringExtra("from"))

        val privacy = tap(R.id.section_two)
        assertEquals(WebActivity::class.java.name, privacy.component?.className)
        assertEquals(activity.getString(R.string.text_agreement), privacy.getStringExtra("title"))
        // Only the page name at the end of the url is checked, so the rest of the address can
        // change without failing the test.
        assertTrue(privacy.getStringExtra("url")!!.endsWith("privacy.html"))

        val terms = tap(R.id.section_three)
        assertEquals(WebActivity::class.java.name, terms.component?.className)
        assertEquals(activity.getString(R.string.terms_of_use), terms.getStringExtra("title"))
        assertTrue(terms.getStringExtra("url")!!.endsWith("terms.html"))

        val chooser = tap(R.id.section_four)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.text_share_app), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.hasExtra(Intent.EXTRA_TEXT))
        // null shows the chooser was the only activity the share row started.
        assertNull(shadow.nextStartedActivity)

        val premium = tap(R.id.section_six)
        assertEquals(SubscriptionDetailsActivity::class.java.name, premium.component?.className)
        // Built from the row's own intent, so the details screen gets the same extras; its icon
        // view acts as back.
        val details = Robolectric.buildActivity(SubscriptionDetailsActivity::class.java, premium).setup().get()
        details.findViewById<View>(R.id.icon).performClick()
        assertTrue(details.isFinishing)

        val rewarded = tap(R.id.section_seven)
        assertEquals(GCAdmobRewardedAdActivity::class.java.name, rewarded.component?.className)
        // from is an int extra here, unlike feedback's string extra; the -1 default makes a
        // missing extra fail.
        assertEquals(0, rewarded.getIntExtra("from", -1))

        // Screen lock: the interstitial screen for a result, which then opens the password settings over this screen.
        activity.findViewById<View>(R.id.section_five).performClick()
        val request = shadow.nextStartedActivityForResult
        assertEquals(GCInterstitialAdActivity::class.java.name, request.intent.component?.className)
        val ad = Robolectric.buildActivity(GCInterstitialAdActivity::class.java, request.intent).setup().get()
        // The interstitial screen's own result code and data go back to settings, whose result
        // handling starts the password settings.
        shadow.receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        assertEquals(PasswordSettingActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        // Settings stays open on this path, unlike the language screen, which finishes after its
        // interstitial.
        assertFalse(activity.isFinishing)

        // The first ImageButton child of the toolbar is taken as its navigation button, which
        // closes settings.
        val toolbar = activity.binding.appBar.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
