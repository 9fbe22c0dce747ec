/*
 * Loads a single AdMob interstitial and keeps it in interstitialAd. A loading flag stops
 * overlapping requests, and requestCount, which rises only on a successful load, is capped by
 * maxRequests.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

class InterstitialAdManager(val context: Context) {
    val adUnitId = context.getString(R.string.admob_interstitial_ad)
    /**
     * With a cap of 1, any loadAd call after one successful load returns at the count check.
     */
    val maxRequests = 1
    var requestCount = 0//插页广告请求次数

    var interstitialAd: InterstitialAd? = null
    var loading = false

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: InterstitialAdManager? = null
    }

    fun loadAd(retry: Boolean) {
        // A request already in flight makes this call a no-op, and the flag is cleared only inside
        // the load callbacks.
        if (loading) return
        if (requestCount >= maxRequests) {
            Logger.log("coreProcess-超过插页最大请求次数")
            return
        }
        Logger.log("coreProcess-开始请求插页广告")
        loading = true
        val adRequest = AdRequest.Builder().setHttpTimeoutMillis(30000).build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // The flag must be cleared before the retry, or the retry would return at the
                    // loading guard.
                    loading = false
                    Logger.log("coreProcess-插页广告请求失败")
                    // The retry passes false, so loadAd(true) makes at most two attempts.
                    if (retry) {
                        loadAd(false)
                    }
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // The check keeps requestCount from going past maxRequests. For example, the
                    // first success moves it from 0 to 1, and after that further loads are
                    // refused.
                    if (requestCount < maxRequests) {
                        ++requestCount
                        Logger.log("coreProcess-插页广告已请求${requestCount}次")
                    }
                    loading = false
                    interstitialAd = ad
                    Logger.log("coreProcess-插页请求成功")
                }
            }
        )
    }

}
