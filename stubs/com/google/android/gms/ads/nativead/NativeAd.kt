// Stand-in for Google Mobile Ads' NativeAd (not served here): a loaded native ad; none is ever loaded since ads never fill.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
