// Stand-in for Google Mobile Ads' MobileAds (not served here): there is no ad service to start, so initialize has nothing to set up.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
