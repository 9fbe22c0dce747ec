/*
 * Shared ad state that the load callback updates after each request, so any screen holding
 * instance can read the count, the loading flag and the last ad.
 */
package rewarded

import android.annotation.SuppressLint
import android.content.Context
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Process-wide state of the rewarded-interstitial ad: the cached ad, the load in progress, the
 * request count and the screen's callback. GCAdmobRewardedAdActivity starts the loads.
 */
class RewardedAdManager(val context: Context) {
    /**
     * Read once from resources when the manager is built.
     */
    val adUnitId = context.getString(R.string.admob_rewarded_ad)
    val maxRequests = 10//激励广告最大请求次数
    var requestCount = 0//激励广告已请求次数

    /**
     * Stays null until a load succeeds. A failed load leaves any earlier ad in place.
     */
    var loadedAd: RewardedInterstitialAd? = null
    var loading = false
    var callback: LoadCallback? = null

    companion object {
        /**
         * A static field that keeps the manager and its Context alive for the life of the process.
         * It is null until assigned.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: RewardedAdManager? = null
    }

    interface LoadCallback {
        fun onComplete()
        fun onAdLoaded(ad: RewardedInterstitialAd?)
    }
}
