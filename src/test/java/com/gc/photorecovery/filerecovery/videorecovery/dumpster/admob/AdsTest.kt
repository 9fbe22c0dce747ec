/*
 * Checks GCInterstitialAdActivity and GCAdmobRewardedAdActivity when no ad ever loads.
 * InterstitialAdManager.instance, RewardedAdManager.instance and AndroidUtils.argumentsChecked are
 * shared across tests, so they are reset before and after each one. The rewarded test reads the
 * manager's requestCount while stepping the main looper, to see one retry follow the first failed
 * load. The cap test presets requestCount to maxRequests before the screen is built.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob

import ads.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rewarded.RewardedAdManager

/** The interstitial and rewarded screens when the ads stand-in never fills. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before @After
    fun reset() {
        InterstitialAdManager.instance = null
        RewardedAdManager.instance = null
        AndroidUtils.argumentsChecked = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listedSourceFinishesWithoutResult() {
        // Both from values make the interstitial screen finish during setup with RESULT_CANCELED
        // and no result intent.
        for (from in listOf(200101, 20230727)) {
            val ad = Robolectric.buildActivity(GCInterstitialAdActivity::class.java, Intent().putExtra("from", from)).setup().get()
            assertTrue(ad.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(ad).resultCode)
            assertNull(shadowOf(ad).resultIntent)
        }
    }

    @Test
    fun rewardedShowsWaitingPanelRetriesOnceThenFinishes() {
        // Created only, so the stand-in's posted no-fill answers run step by step below.
        val ad = Robolectric.buildActivity(GCAdmobRewardedAdActivity::class.java, Intent().putExtra("from", 3)).create().get()
        val panel = ad.findViewById<View>(R.id.ad_loading)
        assertEquals(View.VISIBLE, panel.visibility)
        // Runs at most 20 main-looper tasks, one at a time, and stops once requestCount leaves 0.
        // The retry's own answer is therefore still queued when the checks below run.
        repeat(20) { if (RewardedAdManager.instance!!.requestCount == 0) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The first no-fill starts the one retry; the panel stays and the screen waits.
        assertEquals(1, RewardedAdManager.instance!!.requestCount)
        assertTrue(RewardedAdManager.instance!!.loading)
        assertEquals(View.VISIBLE, panel.visibility)
        assertFalse(ad.isFinishing)
        // Idling lets the retry's answer run: requestCount stops at 2, the panel hides and the
        // screen finishes without a toast.
        idle()
        assertEquals(2, RewardedAdManager.instance!!.requestCount)
        assertEquals(View.GONE, panel.visibility)
        assertTrue(ad.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rewardedAtTheRequestCapShowsTheMaxToastAndFinishes() {
        // Installed before the screen is built, with requestCount already at maxRequests.
        RewardedAdManager.instance = RewardedAdManager(org.robolectric.RuntimeEnvironment.getApplication())
            .apply { requestCount = maxRequests }
        val ad = Robolectric.buildActivity(GCAdmobRewardedAdActivity::class.java).setup().get()
        assertEquals(ad.getString(R.string.ad_retry_max), ShadowToast.getTextOfLatestToast())
        // Exactly one toast appears: the cap is reported once, and the screen finishes.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ad.isFinishing)
    }
}
