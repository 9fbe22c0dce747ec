// Stand-in for Google Mobile Ads' InterstitialAd and its load callback (not served here): ads never fill, so load ends in onAdFailedToLoad on the main looper.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            LoadAdError.postNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
