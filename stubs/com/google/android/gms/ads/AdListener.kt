// Stand-in for Google Mobile Ads' AdListener (not served here): hears ad-loader events; only the failure ever arrives.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}
