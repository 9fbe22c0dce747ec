/*
 * Drives the manifest's launcher through its counting animation with frames paused, then checks
 * which screen it opens. The first run opens the language screen, and once language is guided the
 * intro opens next. After both guides the interstitial screen's result leads to the subscription
 * guide, or to MainActivity for a subscriber. The lock flag together with a stored password also
 * starts PasswordLockScreenActivity.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.consent.AppSettings
import app.util.AndroidUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.IntroductoryPageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MainActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MultiLanguageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.PasswordLockScreenActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.SubscriptionGuideActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCInterstitialAdActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The launcher from the manifest plays its count, then opens the next screen by the first-run flags and the VIP flag. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Launches the manifest's launcher, plays the animation, returns the screens it started, most recent first. */
    private fun launch(onHalfway: (Activity) -> Unit = {}): Pair<Activity, List<String>> {
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the count can be seen mid-way
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        // The test plays 1 s of animation, runs the halfway hook, then plays 2 s more, 3 s in all,
        // by which time the count must have finished. play(1000) idles 10 steps of 100 ms each.
        play(1000)
        onHalfway(activity)
        play(2000)
        // generateSequence stops at the first null, so the list holds each started intent exactly
        // once.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }
        return activity to started.toList()
    }

    /** Runs the main looper in frame-sized steps, as the animation's frames come. */
    private fun play(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The interstitial screen, started for a result, finds no ad; returns the screen its result opens. */
    private fun throughInterstitial(activity: Activity): String {
        // launch already drained the plain started list, but requests started for a result are
        // kept separately, so this request is still there.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GCInterstitialAdActivity::class.java.name, request.intent.component!!.className)
        val ad = Robolectric.buildActivity(GCInterstitialAdActivity::class.java, request.intent).setup().get()
        // Hands the ad screen's result code and data back to the launcher, as Android would when
        // that screen returns.
        shadowOf(activity).receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Before @After
    fun reset() {
        ShadowChoreographer.setPaused(false)
        // Clears the PurchaseManager singleton through its private static field, so billing state
        // never carries over from one test to the next.
        PurchaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BillingClient.setTestPurchases(emptyList())
        // Reset so that a subscriber flag left set by another test cannot change the flow.
        AndroidUtils.argumentsChecked = false
    }

    @Test
    fun launcherPlaysCountThenOpensLanguageScreenOnFirstRun() {
        assertEquals(WelcomeActivity::class.java.name,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val (activity, started) = launch { halfway ->
            val label = halfway.findViewById<TextView>(R.id.label_one).text.toString()
            // At 1 s the count has started but not finished: one or two digits followed by %,
            // never 0%, and 100% fails the two-digit pattern.
            assertTrue("mid-way label $label", Regex("\\d{1,2}%").matches(label) && label != "0%")
        }
        assertEquals("100%", activity.findViewById<TextView>(R.id.label_one).text.toString())
        // With no saved flags, only the language screen is started.
        assertEquals(listOf(MultiLanguageActivity::class.java.name), started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextScreenFollowsTheSavedFlags() {
        val prefs = PreferenceHelper.getInstance()
        // The flags are saved in preferences and kept across this test's launches, so each step
        // adds to the previous one.
        prefs.putBoolean("isLanguageGuided", true)
        assertEquals(listOf(IntroductoryPageActivity::class.java.name), launch().second)
        prefs.putBoolean("isAppDescGuided", true)
        // Not VIP: the subscription guide, through the interstitial screen's result.
        assertEquals(SubscriptionGuideActivity::class.java.name, throughInterstitial(launch().first))
        // The lock switch alone (no stored password) doesn't lock.
        prefs.putBoolean("ispOpenScreen", true)
        assertEquals(listOf(GCInterstitialAdActivity::class.java.name), launch().second)
        AppSettings.Accessor.instance.screenPassword = "1234"
        // Most recent first: the lock screen is started on top.
        assertEquals(listOf(PasswordLockScreenActivity::class.java.name, GCInterstitialAdActivity::class.java.name), launch().second)
    }

    @Test
    fun subscriberGoesOnToTheMainScreen() {
        // A bought subscription: the start-up's billing sync sets the VIP flag before the count ends.
        BillingClient.setTestPurchases(listOf(Purchase(
            """{"productId":"gc_sub_week001","purchaseToken":"t1","purchaseState":1,"acknowledged":true}""", "sig")))
        PreferenceHelper.getInstance().apply { putBoolean("isLanguageGuided", true); putBoolean("isAppDescGuided", true) }
        // The purchase is registered before launch so that the start-up sync finds it. A
        // subscriber still passes through the interstitial screen, whose result then opens
        // MainActivity instead of the subscription guide.
        assertEquals(MainActivity::class.java.name, throughInterstitial(launch().first))
    }
}
