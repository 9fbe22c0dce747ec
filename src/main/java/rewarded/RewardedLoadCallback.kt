/*
 * Called by the ads SDK when one request ends. Both outcomes count the request and clear loading
 * before telling manager.callback, so the callback already sees the new count and may start
 * another load.
 */
package rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import logging.Logger

/**
 * Ends one rewarded-ad request: counts it, clears the loading flag and hands the outcome to the
 * manager's callback (the ad, or completion when none came).
 */
class RewardedLoadCallback(private val manager: RewardedAdManager) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Logger.log("coreProcess-激励视频广告请求失败")
        manager.requestCount++
        manager.loading = false
        // With no callback registered, the failure is only recorded in the manager.
        manager.callback?.onComplete()
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        Logger.log("coreProcess-激励视频广告请求成功")
        manager.requestCount++
        manager.loading = false
        // The ad is stored before the callback runs, so the callback can also read
        // manager.loadedAd.
        manager.loadedAd = ad
        manager.callback?.onAdLoaded(ad)
    }
}
