/*
 * Requests AdMob native ads through an AdLoader. Loaded ads go to a CallbackDelegate built with
 * this manager, and failures are handled here. A failed load retries once when asked, then reports
 * through the optional NativeAdListener.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.CallbackDelegate
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import logging.Logger

class NativeAdManager(val activity: Activity) {

    val adUnitId = activity.getString(R.string.admob_native_ad)
    /**
     * If no listener is set, a final failure is dropped silently by the safe call.
     */
    var listener: NativeAdListener? = null
    var nativeAd: NativeAd? = null
    val maxRequests = 10//原生广告最大请求次数
    var loadCount = 0//原生广告已请求次数
    var loading = false

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: NativeAdManager? = null
    }

    interface NativeAdListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onAdFailed()

    }

    @SuppressLint("VisibleForTests")
    fun loadAd(retry: Boolean) {
        // This is the only check made before loading; the count fields are not consulted here.
        if (loading) return
        loading = true
        Logger.log("coreProcess-开始请求原生广告")
        val adRequest = AdRequest.Builder().build()
        // The SDK is initialised on every load attempt, before the loader is built.
        MobileAds.initialize(activity)
        val builder: AdLoader.Builder = AdLoader.Builder(activity, adUnitId)
        // CallbackDelegate serves as the loader's native-ad listener, so successful loads go there
        // and not to code in this class.
        val adLoader = builder.forNativeAd(CallbackDelegate(this))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.log("coreProcess-原生广告请求失败")
                    // Reset before the retry, since loadAd returns early while loading is true.
                    loading = false
                    // The listener hears only the last failure. For example, loadAd(true) fails,
                    // then loadAd(false) fails, and onAdFailed is called once.
                    if (retry) {
                        loadAd(false)
                    } else {
                        listener?.onAdFailed()
                    }
                }
            })
            .build()
        adLoader.loadAd(adRequest)
    }

}
