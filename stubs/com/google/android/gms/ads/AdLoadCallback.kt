// Stand-in for Google Mobile Ads' AdLoadCallback (not served here): the load result of a full-screen ad.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {
    }

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}
