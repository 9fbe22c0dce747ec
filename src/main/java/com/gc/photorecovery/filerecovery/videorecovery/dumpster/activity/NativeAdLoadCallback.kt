package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import com.google.android.gms.ads.nativead.NativeAd
import app.binding.AdBinding
import placeholder.AdViewHolder
import ads.NativeAdManager
import ads.NativeAdManager.NativeAdListener
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Callback for a native ad request: on load it restores the real ad view in place of the
 * placeholder and binds the ad; failures are ignored.
 */
class NativeAdLoadCallback(val adHolder: AdViewHolder, val activity: MultiLanguageActivity) : NativeAdListener {
    override fun onAdLoaded(ad: NativeAd) {
        val swapper = adHolder.swapper
        val placeholderView = swapper.placeholderView
        // Only a ShimmerLayout placeholder gets this call; other placeholder types skip it.
        if (placeholderView is ShimmerLayout) {
            placeholderView.I丨L()
        }
        // Put the original view back where the loading placeholder was
        val parent = swapper.parent
        // With no parent the swap is skipped and the placeholder stays in place, though the ad is
        // still bound below.
        if (parent != null) {
            parent.removeView(swapper.currentView)
            val sourceView = swapper.sourceView
            parent.addView(sourceView, swapper.indexInParent, swapper.layoutParams)
            swapper.currentView = sourceView
            swapper.placeholderView = null
        }
        (activity.binding as AdBinding).adView.setNativeAd(ad)
        // Creates the shared manager on first load if none exists yet.
        if (NativeAdManager.instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.instance = NativeAdManager(activity)
            }
        }
        NativeAdManager.instance?.adUnitId = null
        // A destroyed activity will never show the ad, so its resources are released right after
        // binding.
        if (activity.isDestroyed) {
            ad.destroy()
        }
    }
    
    override fun onAdFailed() {
    }
}
