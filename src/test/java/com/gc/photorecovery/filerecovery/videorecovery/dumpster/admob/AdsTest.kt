package com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob

import ads.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.IntroductoryPageActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.MultiLanguageActivity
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

/** Job 14: the interstitial and rewarded screens when the ads stand-in never fills. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before @After
    fun reset() {
        InterstitialAdManager.instance = null
        RewardedAdManager.instance = null
        AndroidUtils.argumentsChecked = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.map { it.component!!.className }.toList()

    /** Starts the interstitial screen for a result from [starter], as BaseActivity's request-code convention says. */
    private fun throughInterstitial(starter: Activity, from: Int): Activity {
        starter.startActivityForResult(Intent(starter, GCInterstitialAdActivity::class.java).putExtra("from", from),
            IntroductoryPageActivity::class.java.hashCode())
        val request = shadowOf(starter).nextStartedActivityForResult
        val ad = Robolectric.buildActivity(GCInterstitialAdActivity::class.java, request.intent).setup().get()
        assertTrue(ad.isFinishing)
        shadowOf(starter).receiveResult(request.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        return ad
    }

    @Test
    fun interstitialWithoutAdReturnsAtOnceAndTheStarterReachesItsTarget() {
        val starter = Robolectric.buildActivity(MultiLanguageActivity::class.java).setup().get()
        idle()
        val ad = throughInterstitial(starter, 7)
        assertEquals(Activity.RESULT_OK, shadowOf(ad).resultCode)
        assertEquals(7, shadowOf(ad).resultIntent.getIntExtra("from", -1))
        assertTrue(started(starter).contains(IntroductoryPageActivity::class.java.name))
        assertTrue(starter.isFinishing)
    }

    @Test
    fun listedSourceFinishesWithoutResultAndTheStarterStays() {
        val starter = Robolectric.buildActivity(MultiLanguageActivity::class.java).setup().get()
        idle()
        for (from in listOf(200101, 20230727)) {
            val ad = throughInterstitial(starter, from)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(ad).resultCode)
            assertNull(shadowOf(ad).resultIntent)
        }
        assertFalse(started(starter).contains(IntroductoryPageActivity::class.java.name))
        assertFalse(starter.isFinishing)
    }

    @Test
    fun rewardedShowsWaitingPanelRetriesOnceThenFinishes() {
        // Created only, so the stand-in's posted no-fill answers run step by step below.
        val ad = Robolectric.buildActivity(GCAdmobRewardedAdActivity::class.java, Intent().putExtra("from", 3)).create().get()
        val panel = ad.findViewById<View>(R.id.ad_loading)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(3, GCAdmobRewardedAdActivity.defaultFrom)
        repeat(20) { if (RewardedAdManager.instance!!.requestCount == 0) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The first no-fill starts the one retry; the panel stays and the screen waits.
        assertEquals(1, RewardedAdManager.instance!!.requestCount)
        assertTrue(RewardedAdManager.instance!!.loading)
        assertEquals(View.VISIBLE, panel.visibility)
        assertFalse(ad.isFinishing)
        idle()
        assertEquals(2, RewardedAdManager.instance!!.requestCount)
        assertEquals(View.GONE, panel.visibility)
        assertTrue(ad.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rewardedAtTheRequestCapShowsTheMaxToastAndFinishes() {
        RewardedAdManager.instance = RewardedAdManager(org.robolectric.RuntimeEnvironment.getApplication())
            .apply { requestCount = maxRequests }
        val ad = Robolectric.buildActivity(GCAdmobRewardedAdActivity::class.java).setup().get()
        assertEquals(ad.getString(R.string.ad_retry_max), ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ad.isFinishing)
    }
}
