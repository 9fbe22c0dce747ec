// Stand-in for Google Mobile Ads' AdLoader (not served here): ads never fill, so each load ends in the listener's onAdFailedToLoad on the main looper.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener?) {

    fun loadAd(adRequest: AdRequest) {
        LoadAdError.postNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /** No native ad is ever loaded here, so the listener is never called. */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adListener)
    }
}
