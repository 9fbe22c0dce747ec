/*
 * Runs when a native ad loads. It stops the shimmer placeholder, puts the real ad view back at the
 * placeholder's index with its saved layout params, and binds the ad. It then clears the ad cached
 * on the shared NativeAdManager singleton, creating that singleton first if needed.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import com.google.android.gms.ads.nativead.NativeAd
import skeleton.SkeletonDisplay
import ads.NativeAdManager
import ads.NativeAdManager.NativeAdListener
import io.supercharge.shimmerlayout.ShimmerLayout

class NativeAdLoadCallback(val adHolder: SkeletonDisplay, val activity: MultiLanguageActivity) : NativeAdListener {
    override fun onAdLoaded(ad: NativeAd) {
        val swapper = adHolder.swapper
        val placeholderView = swapper.targetView
        if (placeholderView is ShimmerLayout) {
            placeholderView.stopShimmerAnimation()
        }
        // Put the original view back where the loading placeholder was
        val parent = swapper.parentGroup
        // With no recorded parent, the view swap is skipped, but the ad is still bound below.
        if (parent != null) {
            parent.removeView(swapper.currentView)
            val sourceView = swapper.sourceView
            parent.addView(sourceView, swapper.viewIndex, swapper.layoutParams)
            // Updating the swapper's state means a later call finds no placeholder to stop or
            // remove.
            swapper.currentView = sourceView
            swapper.targetView = null
        }
        activity.binding.adView.setNativeAd(ad)
        if (NativeAdManager.instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.instance = NativeAdManager(activity)
            }
        }
        NativeAdManager.instance?.nativeAd = null
        // Binding still happens above; the ad is then released if the activity is already gone.
        if (activity.isDestroyed) {
            ad.destroy()
        }
    }
    
    /**
     * A failed load changes nothing, so the placeholder stays on screen.
     */
    override fun onAdFailed() {
    }
}
