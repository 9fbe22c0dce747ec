// Stand-in for Google Mobile Ads' RewardedInterstitialAd and its load callback (not served here): ads never fill, so load ends in onAdFailedToLoad on the main looper.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedInterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedInterstitialAdLoadCallback) {
            LoadAdError.postNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
