/*
 * Shows a subscription offer screen and reacts to purchase status events. It builds the view
 * binding by looking up each required view. It logs whether this is the first showing, fills in
 * the trial price text when the current product has both a purchase entry and a formatted price,
 * and builds a line of legal text with two clickable links. The activity registers itself as
 * PurchaseManager's Google Play callback in initViews and clears it in onDestroy. Between those
 * calls, purchase events reach onGooglePlayResult, which opens and closes a loading dialog stored
 * under the tag "dialog_loading".
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import analytics.EventLogger
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.consent.AppSettings
import app.binding.CardBinding
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseStatus
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCGooglePlayCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setClickWithTrigger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.SpanUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import androidx.core.content.ContextCompat
import ui.dialog.CancelableDialogFragment
import views.ViewFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionGuideActivity : BaseActivity<CardBinding>(), GCGooglePlayCallback {
    // Binds the layout's views; throws if a required view is missing.
    override fun inflateBinding(): CardBinding {
        val view = layoutInflater.inflate(R.layout.activity_subscription_guide, null, false)
        // id always holds the ID being checked, so when a lookup fails the message names that
        // view; for example, if tv_second is missing, the exception reports tv_second.
        var id = R.id.ll_first
        val firstLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (firstLayout != null) {
            id = R.id.ll_second
            val secondLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
            if (secondLayout != null) {
                id = R.id.rl_content
                // rl_content is only checked for presence and is not passed to CardBinding.
                if (ViewFinder.findChildViewById(id, view) as RelativeLayout? != null) {
                    id = R.id.tv_first
                    val firstText = ViewFinder.findChildViewById(id, view) as TextView?
                    if (firstText != null) {
                        id = R.id.tv_second
                        val secondText = ViewFinder.findChildViewById(id, view) as TextView?
                        if (secondText != null) {
                            id = R.id.tv_third
                            val thirdText = ViewFinder.findChildViewById(id, view) as TextView?
                            if (thirdText != null) {
                                id = R.id.tv_title
                                // tv_title is also only checked for presence before the binding is
                                // built.
                                if (ViewFinder.findChildViewById(id, view) as TextView? != null) {
                                    return CardBinding(
                                        view as RelativeLayout,
                                        firstLayout,
                                        secondLayout,
                                        firstText,
                                        secondText,
                                        thirdText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initViews() {
        // With a default of true, a missing flag counts as the first showing; nothing in this
        // class writes the flag.
        if (PreferenceHelper.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            EventLogger.logEvent("gc_show_first_sub")
        } else {
            EventLogger.logEvent("gc_show_no_first_sub")
        }
        // From here until onDestroy clears it, PurchaseManager delivers purchase status to
        // onGooglePlayResult on this activity.
        PurchaseManager.getInstance().googlePlayCallback = this
        val purchaseMap = PurchaseManager.getInstance().purchaseMap
        val price = PurchaseManager.getInstance().formattedPrice(AppSettings.currentSubGoods)
        // The price line is shown only when both conditions hold; otherwise binding.right is
        // hidden and its texts are left unchanged.
        if (purchaseMap[AppSettings.currentSubGoods] != null && !TextUtils.isEmpty(price)) {
            binding.textThree.visibility = View.VISIBLE
            binding.textThree.text = ""
            binding.textTwo.text = getString(R.string.gc_subscribe)
            // The formatted price is inserted into the trial string's format argument.
            binding.textThree.text = getString(
                R.string.gc_trial_three_day_2,
                price
            )
        } else {
            binding.right.visibility = View.GONE
        }
        val utils = SpanUtils(binding.textOne)
        utils.append(getString(R.string.gc_auto_renew))
        utils.append(" ")
        utils.append(getString(R.string.gc_terms_of_use))
        // The underline, color and click settings come right after the terms segment and before
        // the next append, and the same pattern repeats for the privacy segment.
        utils.isUnderline = true
        utils.foregroundColor = resources.getColor(R.color.green_08)
        utils.setClickSpan(SubscriptionGuideClickListener(this))
        utils.append(" ")
        utils.append(getString(R.string.gc_and))
        utils.append(" ")
        utils.append(getString(R.string.gc_privacy))
        utils.isUnderline = true
        utils.foregroundColor = resources.getColor(R.color.green_08)
        utils.setClickSpan(AgreementClickListener(this))
        utils.append(" ")
        utils.append(getString(R.string.gc_apply))
        // create() runs before builder is read, so the TextView gets the assembled text.
        utils.create()
        val textView = utils.textView
        // textView is nullable here, so the text is set only when SpanUtils holds a view.
        if (textView != null) {
            textView.text = utils.builder
        }
        binding.left.setClickWithTrigger(
            SubscriptionGuideContinueAction(this)
        )
        binding.textTwo.setClickWithTrigger(
            SubscriptionGuideSubscribeAction(this)
        )
    }

    override fun configureSystemUi() {
        // Passing 0 for both animations opens the screen without a transition.
        overridePendingTransition(0, 0)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.color_060C21)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops later purchase events from being routed to this destroyed
        // activity.
        PurchaseManager.getInstance().googlePlayCallback = null
    }

    override fun onGooglePlayResult(googlePlayType: PurchaseStatus) {
        when (googlePlayType) {
            PurchaseStatus.PURCHASE_START -> {
                // Each branch runs its dialog work in lifecycleScope on the main dispatcher, so
                // pending work is cancelled once the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    val transaction = supportFragmentManager.beginTransaction()
                    // Any existing dialog with the same tag is removed in the same transaction
                    // that adds the new one, so at most one loading dialog exists.
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (fragment != null) {
                        transaction.remove(fragment)
                    }
                    val dialog = CancelableDialogFragment()
                    val bundle = Bundle()
                    // The "enable_cancel" argument is set to false for the loading dialog.
                    bundle.putBoolean("enable_cancel", false)
                    dialog.apply { arguments = bundle }.show(transaction, "dialog_loading")
                }
            }

            PurchaseStatus.PURCHASE_SUCCESS -> {
                EventLogger.logEvent("gc_first_sub_ok")
                lifecycleScope.launch(Dispatchers.Main) {
                    // The loading dialog stays up for another 500 ms before it is dismissed and
                    // MainActivity opens.
                    delay(500)
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
                    // The type check also covers a missing fragment, because null is not a
                    // DialogFragment.
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                    MainActivity.Launcher.start(this@SubscriptionGuideActivity)
                    Toast.makeText(
                        this@SubscriptionGuideActivity,
                        getString(R.string.gc_purchase_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Finishing removes this screen after MainActivity has been started.
                    finish()
                }
            }

            // On failure only the dialog is dismissed, and the user stays on this screen.
            PurchaseStatus.PURCHASE_FAILURE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
            }

            // Cancel is handled the same way as failure.
            PurchaseStatus.PURCHASE_CANCEL -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
            }

            else -> {}
        }
    }

    // The back key is swallowed on this screen.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so super never sees it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
