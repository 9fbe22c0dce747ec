/*
 * Shows the interstitial ad cached by the shared InterstitialAdManager, or closes at once when
 * none is cached. initViews records the launch source before showInterstitialAd runs, and
 * finishWithResult uses that source to decide whether a result is returned. Closing drops the used
 * ad from the manager and asks it to load the next one.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob

import app.util.AndroidUtils
import app.binding.RootLayoutBinding
import views.ViewFinder
import ads.InterstitialAdCallback
import ads.InterstitialAdManager
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.LinearLayout
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import logging.Logger

class GCInterstitialAdActivity : BaseActivity<RootLayoutBinding>() {
    /**
     * Stays 0 when the launching intent carries no "from" extra, and 0 takes the else branch in
     * finishWithResult().
     */
    var fromSource = 0

    /**
     * Only checks that ad_loading exists; the binding keeps just the root, which must be a
     * LinearLayout.
     */
    override fun inflateBinding(): RootLayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_gc_interstitial_ad, null, false)
        if (ViewFinder.findChildViewById<LinearLayout>(R.id.ad_loading, view) == null) {
            val resourceName = view.resources.getResourceName(R.id.ad_loading)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return RootLayoutBinding(view as LinearLayout)
    }

    override fun initViews() {
        intent?.let {
            fromSource = it.getIntExtra("from", 0)
        }
        showInterstitialAd()
    }

    override fun finish() {
        super.finish()
        // When no instance exists yet, the manager is created with this activity as its argument.
        if (InterstitialAdManager.instance == null) {
            synchronized(InterstitialAdManager::class.java) {
                InterstitialAdManager.instance = InterstitialAdManager(this)
            }
        }
        val manager = InterstitialAdManager.instance
        // Cleared after each close so the ad just used is not offered again; because it was just
        // cleared, the check below reloads unless argumentsChecked is set or a load is already
        // running.
        manager?.interstitialAd = null
        if (manager == null) {
            synchronized(InterstitialAdManager::class.java) {
                InterstitialAdManager.instance = InterstitialAdManager(this)
            }
        }
        val adManager = InterstitialAdManager.instance
        if (adManager != null && !AndroidUtils.argumentsChecked && adManager.interstitialAd == null) {
            if (!adManager.loading) {
                Logger.log("coreProcess-缓存广告使用完毕,再请求一个广告")
                adManager.loadAd(true)
            }
        }
        overridePendingTransition(0, 0)
    }

    /*展示插屏广告*/
    private fun showInterstitialAd() {
        if (InterstitialAdManager.instance == null) {
            synchronized(InterstitialAdManager::class.java) {
                InterstitialAdManager.instance = InterstitialAdManager(this)
            }
        }
        val interstitialAd = InterstitialAdManager.instance?.interstitialAd
        // apply returns the non-null ad, so the elvis branch runs only when no ad is cached.
        interstitialAd?.apply {
            fullScreenContentCallback = InterstitialAdCallback(this@GCInterstitialAdActivity)
            show(this@GCInterstitialAdActivity)
        } ?: finishWithResult()
    }

    fun finishWithResult() {
        when (fromSource) {
            // These source codes close without setting a result; any other value returns RESULT_OK
            // with the source echoed under "from".
            200101, 200102, 200103, 200104, 20230727 -> {
                finish()
            }

            else -> {
                val data = Intent()
                data.putExtra("from", fromSource)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun configureSystemUi() {
        super.configureSystemUi()
        // Removes the transition animation after the base class's system UI setup.
        overridePendingTransition(0, 0)
    }

    /*
    * 处理广告中返回键（KeyEvent.KEYCODE_BACK）
    * */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed, so the Back key never leaves this screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
