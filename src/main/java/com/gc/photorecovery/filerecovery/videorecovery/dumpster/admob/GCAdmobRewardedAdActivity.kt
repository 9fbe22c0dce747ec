/*
 * Shows a full-screen rewarded interstitial ad through the shared RewardedAdManager singleton.
 * initViews stores the launch source and calls showRewardedAd(true). That call installs a
 * LoadCallback on the manager, then completes at once, shows the cached ad, or starts a new load.
 * A forward completion re-runs the checks once with isForward false, and only that second
 * completion hides the loading panel and finishes the screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob

import app.util.AndroidUtils
import app.binding.TwoPanelBinding
import views.ViewFinder
import ads.AdBridge
import ads.RewardAdCallback
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import logging.Logger
import rewarded.RewardedAdManager
import rewarded.RewardedLoadCallback

class GCAdmobRewardedAdActivity : BaseActivity<TwoPanelBinding>() {
    companion object {
        /** The "from" extra of the latest launch (0 when absent). */
        @JvmField
        var launchFrom = 0
    }

    /**
     * Requires an ad_loading child in the inflated layout and throws NullPointerException naming
     * that ID when it is missing; the root view is cast to LinearLayout.
     */
    override fun inflateBinding(): TwoPanelBinding {
        val view = layoutInflater.inflate(R.layout.activity_gc_rewarded_ad, null, false)
        val layout = ViewFinder.findChildViewById<LinearLayout>(R.id.ad_loading, view)
        if (layout == null) {
            val resourceName = view.resources.getResourceName(R.id.ad_loading)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return TwoPanelBinding(view as LinearLayout, layout)
    }

    override fun initViews() {
        // Falls back to 0 both when the intent is null and when the extra is absent.
        launchFrom = intent?.getIntExtra("from", 0) ?: 0
        showRewardedAd(true)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        // The shared manager outlives this screen, so it drops the callback that refers to it.
        RewardedAdManager.instance?.callback = null
    }

    /*加载激励视频广告*/
    fun showRewardedAd(isForward: Boolean) {
        // The ad-loading panel stays visible until an ad is ready to show or the flow ends, and
        // Back is blocked meanwhile.
        with(binding) {
            this.adLoading.visibility = View.VISIBLE
        }
        // Creates the shared manager on first use, bound to the application context.
        if (RewardedAdManager.instance == null) {
            synchronized(RewardedAdManager::class.java) {
                RewardedAdManager.instance = RewardedAdManager(applicationContext)
            }
        }
        val rewardManager = RewardedAdManager.instance
        rewardManager?.apply {
            // Replaced on every call, so the latest showRewardedAd invocation decides how
            // completion and loading are handled.
            callback = object : RewardedAdManager.LoadCallback {

                // Two-pass completion: the forward pass retries the checks with isForward false,
                // and only the second pass hides the panel and closes the activity.
                override fun onComplete() {
                    if (isForward) {
                        showRewardedAd(false)
                    } else {
                        with(binding) {
                            this.adLoading.visibility = View.GONE
                        }
                        this@GCAdmobRewardedAdActivity.finish()
                    }
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd?) {
                    with(binding) {
                        this.adLoading.visibility = View.GONE
                    }
                    val contentCallback = RewardAdCallback(this@GCAdmobRewardedAdActivity)
                    // The ad is nullable, so a null ad hides the panel without showing anything
                    // and without finishing.
                    ad?.fullScreenContentCallback = contentCallback
                    ad?.show(this@GCAdmobRewardedAdActivity, AdBridge())
                }
            }
            // Example: with requestCount 3 and maxRequests 3, the forward call completes into
            // showRewardedAd(false), which hits this branch again, shows the toast and finishes.
            if (requestCount >= maxRequests) {
                // A forward call completes into showRewardedAd(false), which shows the toast once.
                if (!isForward) Toast.makeText(
                    context,
                    context.getString(R.string.ad_retry_max),
                    Toast.LENGTH_SHORT
                ).show()
                callback?.onComplete()
                return
            } else if (AndroidUtils.argumentsChecked || loading) {
                // Either flag, or a load already in progress, ends the flow without a new request;
                // from a forward call this still goes through the second pass before finishing.
                callback?.onComplete()
                return
            } else if (loadedAd != null) {
                // A cached ad is shown directly, with no new request.
                Logger.log("coreProcess-使用缓存激励视频广告")
                callback?.onAdLoaded(loadedAd)
                return
            } else {
                Logger.log("coreProcess-开始请求激励视频广告")
                // Set before the request so that overlapping calls take the loading branch instead
                // of starting a second load.
                loading = true
                val adRequest = AdRequest.Builder().build()
                // The load callback receives the manager, not the activity.
                val loadCallback = RewardedLoadCallback(this)
                RewardedInterstitialAd.load(context, adUnitId, adRequest, loadCallback)
            }
        }
    }

    /**
     * Clears the cached ad so no later showRewardedAd reuses it, creating the manager first if
     * needed, then detaches the callback and closes the screen.
     */
    fun releaseAdCallbacks() {
        if (RewardedAdManager.instance == null) {
            synchronized(RewardedAdManager::class.java) {
                RewardedAdManager.instance = RewardedAdManager(applicationContext)
            }
        }
        val rewardManager = RewardedAdManager.instance
        rewardManager?.loadedAd = null
        if (rewardManager == null) {
            synchronized(RewardedAdManager::class.java) {
                RewardedAdManager.instance = RewardedAdManager(applicationContext)
            }
        }
        RewardedAdManager.instance?.callback = null
        finish()
    }

    override fun configureSystemUi() {
        // The orientation is reset to unspecified only below Android 8.0; the fullscreen flag
        // applies on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    //处理广告中返回键（KeyEvent.KEYCODE_BACK）
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while the loading panel is visible; once the panel is hidden, the
            // key is reported as unhandled without reaching super.onKeyDown.
            return binding.adLoading.visibility == View.VISIBLE
        }

        return super.onKeyDown(keyCode, event)
    }
}
