/*
 * Shows a language-picker screen with a native ad slot. inflateBinding inflates the layout and
 * checks that the ad view, the radio group, each language radio button and the OK label exist
 * before building the binding. initViews then puts a shimmering placeholder in the ad view's slot.
 * It gets or creates the shared NativeAdManager, then either hands a cached ad to a callback or
 * asks for a new one. The OK label's click goes to LanguageOkClickAction, and a back key press is
 * consumed here.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.binding.AdBinding
import ads.NativeAdManager
import analytics.EventLogger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setClickWithTrigger
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import androidx.core.content.ContextCompat
import config.AdFlags
import io.supercharge.shimmerlayout.ShimmerLayout
import logging.Logger
import skeleton.ShimmerAttachListener
import skeleton.SkeletonDisplay
import views.ViewFinder

class MultiLanguageActivity : BaseActivity<AdBinding>() {

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes are not
     * applied; the root is later cast to LinearLayout for the binding.
     */
    override fun inflateBinding(): AdBinding {
        val view = layoutInflater.inflate(R.layout.activity_multi_language, null, false)
        // Every required child must be present; the first missing one is reported by its id.
        val missingId = run {
            // Each lookup uses the Elvis operator to leave the run block with the missing view's
            // id. Only the ad view and the label are kept; the radio lookups just check that each
            // button is there.
            val adView = ViewFinder.findChildViewById(R.id.native_ad_view, view) as TemplateView?
                ?: return@run R.id.native_ad_view
            ViewFinder.findChildViewById(R.id.rg_language, view) as RadioGroup? ?: return@run R.id.rg_language
            ViewFinder.findChildViewById(R.id.rb_lang_en, view) as RadioButton? ?: return@run R.id.rb_lang_en
            ViewFinder.findChildViewById(R.id.rb_lang_es, view) as RadioButton? ?: return@run R.id.rb_lang_es
            ViewFinder.findChildViewById(R.id.rb_lang_pt, view) as RadioButton? ?: return@run R.id.rb_lang_pt
            ViewFinder.findChildViewById(R.id.rb_lang_fr, view) as RadioButton? ?: return@run R.id.rb_lang_fr
            ViewFinder.findChildViewById(R.id.rb_lang_de, view) as RadioButton? ?: return@run R.id.rb_lang_de
            ViewFinder.findChildViewById(R.id.rb_lang_it, view) as RadioButton? ?: return@run R.id.rb_lang_it
            ViewFinder.findChildViewById(R.id.rb_lang_ru, view) as RadioButton? ?: return@run R.id.rb_lang_ru
            ViewFinder.findChildViewById(R.id.rb_lang_ar, view) as RadioButton? ?: return@run R.id.rb_lang_ar
            ViewFinder.findChildViewById(R.id.rb_lang_hi, view) as RadioButton? ?: return@run R.id.rb_lang_hi
            ViewFinder.findChildViewById(R.id.rb_lang_in, view) as RadioButton? ?: return@run R.id.rb_lang_in
            ViewFinder.findChildViewById(R.id.rb_lang_ja, view) as RadioButton? ?: return@run R.id.rb_lang_ja
            ViewFinder.findChildViewById(R.id.rb_lang_ko, view) as RadioButton? ?: return@run R.id.rb_lang_ko
            ViewFinder.findChildViewById(R.id.rb_lang_tr, view) as RadioButton? ?: return@run R.id.rb_lang_tr
            ViewFinder.findChildViewById(R.id.rb_lang_vi, view) as RadioButton? ?: return@run R.id.rb_lang_vi
            ViewFinder.findChildViewById(R.id.rb_lang_th, view) as RadioButton? ?: return@run R.id.rb_lang_th
            ViewFinder.findChildViewById(R.id.rb_lang_zh_cn, view) as RadioButton? ?: return@run R.id.rb_lang_zh_cn
            ViewFinder.findChildViewById(R.id.rb_lang_zh_tw, view) as RadioButton? ?: return@run R.id.rb_lang_zh_tw
            ViewFinder.findChildViewById(R.id.rb_lang_nl, view) as RadioButton? ?: return@run R.id.rb_lang_nl
            ViewFinder.findChildViewById(R.id.rb_lang_pl, view) as RadioButton? ?: return@run R.id.rb_lang_pl
            ViewFinder.findChildViewById(R.id.rb_lang_fa, view) as RadioButton? ?: return@run R.id.rb_lang_fa
            ViewFinder.findChildViewById(R.id.rb_lang_bn, view) as RadioButton? ?: return@run R.id.rb_lang_bn
            val label = ViewFinder.findChildViewById(R.id.tv_ok, view) as TextView?
                ?: return@run R.id.tv_ok
            // This return leaves inflateBinding itself, not just the run block, so the throw below
            // runs only after a failed lookup.
            return AdBinding(view as LinearLayout, adView, label)
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun initViews() {
        val adView = binding.adView
        // The skeleton wraps the ad view, shows layout_native_ad_skeleton, shimmers over 800 ms
        // and takes its colour from a resource.
        val builder = SkeletonDisplay.Builder(adView)
        builder.layoutResId = R.layout.layout_native_ad_skeleton
        builder.duration = 800
        builder.shimmerColor = ContextCompat.getColor(adView.context, R.color.shimmer_color)
        val skeletonDisplay = SkeletonDisplay(builder)

        // Build a shimmering placeholder and put it in place of the ad view while the ad loads.
        val actualView = skeletonDisplay.actualView
        val parent = actualView.parent
        val skeletonView: View?
        if (parent == null) {
            skeletonView = null
        } else {
            val group = parent as ViewGroup
            val shimmerLayout = LayoutInflater.from(actualView.context)
                .inflate(R.layout.layout_shimmer, group, false) as ShimmerLayout
            shimmerLayout.setShimmerColor(skeletonDisplay.shimmerColor)
            shimmerLayout.setShimmerAngle(20)
            shimmerLayout.setShimmerAnimationDuration(skeletonDisplay.shimmerDuration)
            val placeholder = LayoutInflater.from(actualView.context)
                .inflate(skeletonDisplay.layoutResId, shimmerLayout, false)
            // The placeholder's params, read from its own root with the shimmer layout as parent,
            // go onto the shimmer layout so it takes the skeleton's size.
            val layoutParams = placeholder.layoutParams
            if (layoutParams != null) {
                shimmerLayout.layoutParams = layoutParams
            }
            shimmerLayout.addView(placeholder)
            shimmerLayout.addOnAttachStateChangeListener(ShimmerAttachListener(shimmerLayout))
            shimmerLayout.startShimmerAnimation()
            skeletonView = shimmerLayout
        }
        if (skeletonView != null) {
            val swapper = skeletonDisplay.swapper
            // Identity check: if the skeleton is already in the slot, nothing is swapped.
            if (swapper.currentView !== skeletonView) {
                // A view may have only one parent, so it is detached first; otherwise addView
                // below throws IllegalStateException.
                if (skeletonView.parent != null) {
                    (skeletonView.parent as ViewGroup).removeView(skeletonView)
                }
                val attached: Boolean
                // On the first swap the source view's parent and position are recorded and then
                // reused. For example, if the ad view is the parent's second child, viewIndex
                // becomes 1 and the skeleton goes in at index 1.
                if (swapper.parentGroup == null) {
                    val sourceView = swapper.sourceView
                    val sourceParent = sourceView.parent as ViewGroup?
                    swapper.parentGroup = sourceParent
                    // If the ad view has no parent, nothing is recorded as attached and no swap
                    // happens.
                    if (sourceParent == null) {
                        attached = false
                    } else {
                        val childCount = sourceParent.childCount
                        for (index in 0 until childCount) {
                            if (sourceView === swapper.parentGroup.getChildAt(index)) {
                                swapper.viewIndex = index
                                break
                            }
                        }
                        attached = true
                    }
                } else {
                    attached = true
                }
                if (attached) {
                    swapper.targetView = skeletonView
                    swapper.parentGroup.removeView(swapper.currentView)
                    // The skeleton takes the source view's id, so a lookup by that id finds
                    // whatever view sits in the slot now.
                    swapper.targetView.id = swapper.sourceViewId
                    swapper.parentGroup.addView(swapper.targetView, swapper.viewIndex, swapper.layoutParams)
                    swapper.currentView = swapper.targetView
                }
            }
        }

        // The manager is created on first use with this activity passed in, and is then shared
        // through NativeAdManager.instance.
        if (NativeAdManager.instance == null) {
            synchronized(NativeAdManager::class.java) {
                NativeAdManager.instance = NativeAdManager(this)
            }
        }
        val manager = NativeAdManager.instance
        if (manager != null) {
            val callback = NativeAdLoadCallback(skeletonDisplay, this)
            val ad: NativeAd? = manager.nativeAd
            // With no cached ad and loadCount at or above maxRequests, only a log line is written.
            // For example, maxRequests 3 and loadCount 3 stop here. No listener is set, so the
            // skeleton stays.
            if (ad == null && manager.loadCount >= manager.maxRequests) {
                Logger.log("coreProcess-超过原生高级最大请求次数")
            } else {
                // The listener is set before any load, so a finished load reports to this screen's
                // callback. While AdFlags.adsDisabled is set, nothing is shown or loaded and the
                // skeleton remains.
                manager.listener = callback
                if (!AdFlags.adsDisabled) {
                    if (ad != null) {
                        // A cached ad goes at once through the same callback that a fresh load
                        // would use.
                        callback.onAdLoaded(ad)
                    } else {
                        manager.loadAd(true)
                    }
                }
            }
        }
        // The click action is given this activity; the screen is logged as shown after the ad
        // setup has started.
        binding.label.setClickWithTrigger(LanguageOkClickAction(this))
        EventLogger.logEvent("show_language_activity")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy %s", "Language销毁了")
    }

    /**
     * Returning true for the back key keeps it from the default handling, so back does nothing
     * here; every other key goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
