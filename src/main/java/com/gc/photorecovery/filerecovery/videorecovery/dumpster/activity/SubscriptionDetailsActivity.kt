/*
 * Shows a subscription details screen and follows the purchase and restore flow that starts from
 * it. On start it logs which visit event applies and registers itself as the shared purchase
 * callback, which onDestroy clears again. It then either shows the billed price or hides the
 * content block, builds the legal text with clickable links, and wires the click handlers.
 * Purchase status updates come back through onGooglePlayResult, which shows or dismisses one
 * loading dialog under the "dialog_loading" tag and finishes the screen after a successful
 * purchase or restore. The back key is consumed, so it never closes this screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import analytics.EventLogger
import views.ViewFinder
import app.consent.AppSettings
import app.binding.DetailBinding
import ui.dialog.CancelableDialogFragment
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseManager
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.PurchaseStatus
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.setClickWithTrigger
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.base.BaseActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.GCGooglePlayCallback
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.SpanUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionDetailsActivity :BaseActivity<DetailBinding>(), GCGooglePlayCallback {
    companion object{
        /**
         * Passed as both animation resources to overridePendingTransition; a value of 0 means no
         * transition animation.
         */
        const val DEFAULT_INT = 0
    }

    // Inflates the layout and binds the views it requires
    override fun inflateBinding(): DetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_subscription_details, null, false)
        // Holds the ID of the most recent lookup, so on failure it names the first required view
        // that was missing.
        var id = R.id.icon
        val icon = ViewFinder.findChildViewById(id, view) as ImageView?
        if (icon != null) {
            id = R.id.content
            val content = ViewFinder.findChildViewById(id, view) as LinearLayout?
            if (content != null) {
                id = R.id.top_bar
                if (ViewFinder.findChildViewById(id, view) as RelativeLayout? != null) {
                    id = R.id.title_text
                    val titleText = ViewFinder.findChildViewById(id, view) as TextView?
                    if (titleText != null) {
                        id = R.id.restore_button
                        val restoreButton = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                        if (restoreButton != null) {
                            id = R.id.subtitle
                            val subtitle = ViewFinder.findChildViewById(id, view) as TextView?
                            if (subtitle != null) {
                                id = R.id.footer
                                val footer = ViewFinder.findChildViewById(id, view) as TextView?
                                if (footer != null) {
                                    id = R.id.title
                                    if (ViewFinder.findChildViewById(id, view) as TextView? != null) {
                                        return DetailBinding(
                                            view as RelativeLayout, icon, content, titleText,
                                            restoreButton, subtitle, footer
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if footer were missing, id would be
        // R.id.footer and the message would name that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // When the key is absent the default true applies, so the first-visit event is logged;
        // nothing in this class writes the key.
        if(PreferenceHelper.getInstance().getBoolean("isFirstShowMsgSubPage", true)){
            EventLogger.logEvent("gc_show_first_sub")
        }else{
            EventLogger.logEvent("gc_show_no_first_sub")
        }
        // The manager holds a single callback slot, so this activity replaces any earlier listener
        // until onDestroy sets it to null.
        PurchaseManager.getInstance().googlePlayCallback = this
        val price = PurchaseManager.getInstance().formattedPrice(AppSettings.currentSubGoods)
        // Price text is shown only when the current product is in purchaseMap and has a non-empty
        // formatted price. If either is missing, the whole content block is hidden instead.
        if (PurchaseManager.getInstance().purchaseMap[AppSettings.currentSubGoods] != null
            && !TextUtils.isEmpty(price)) {
            binding.apply {
                footer.isVisible = true
                footer.text = ""
                subtitle.text = getString(R.string.text_gc_note_renews)
                footer.text =
                    getString(R.string.text_gc_price_billed, price)
            }
        } else {
            binding.apply {
                content.isVisible = false
            }

        }

        binding.apply {
            // Builds one string from the ordered pieces: auto-renew note, terms, "and", privacy
            // policy, disclosure. Bold, colour and a click span are set right after the terms and
            // privacy strings are appended, and the result is written to titleText.
            SpanUtils(titleText).apply {
                append(getString(R.string.text_gc_auto_renewable))
                append(" ")
                append(getString(R.string.text_gc_terms_of_use))
                isBold = true
                foregroundColor = this@SubscriptionDetailsActivity.resources.getColor(R.color.primary_clr_E)
                setClickSpan(SubscriptionDetailsLinkClickListener(this@SubscriptionDetailsActivity))
                append(" ")
                append(getString(R.string.text_gc_and))
                append(" ")
                append(getString(R.string.text_gc_privacy_policy))
                isBold = true
                foregroundColor = this@SubscriptionDetailsActivity.resources.getColor(R.color.primary_clr_E)
                setClickSpan(PrivacyPolicyClickListener(this@SubscriptionDetailsActivity))
                append(" ")
                append(getString(R.string.text_gc_disclose))
                // Called after the final append and before builder is read, so the last piece goes
                // through the same apply step as the earlier pieces.
                applyLast()
                textView?.text = builder
            }
            // Tapping the icon runs the preview listener with this activity and the value 1.
            icon.setOnClickListener(PreviewClickListener(this@SubscriptionDetailsActivity, 1))
            // The restore flow starts here, and its progress returns as the RESTORE statuses
            // handled below.
            actions.setOnClickListener(RestorePurchaseClickListener())
            // Tapping the subtitle starts the purchase, whose progress returns through
            // onGooglePlayResult.
            subtitle.setClickWithTrigger(SubscriptionPurchaseAction(this@SubscriptionDetailsActivity))
        }
    }

    override fun configureSystemUi() {
        // Both arguments are 0, so the screen opens without a transition animation.
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
        StatusBarUtils.run {
            setTransparent(this@SubscriptionDetailsActivity)
            setStatusBarColor(
                this@SubscriptionDetailsActivity, ContextCompat.getColor(
                    this@SubscriptionDetailsActivity, R.color.bg_sub
                )
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the slot keeps the manager from calling back into a destroyed activity.
        PurchaseManager.getInstance().googlePlayCallback = null
    }

    /**
     * Each branch launches on the main dispatcher in the lifecycle scope, so dialog and toast work
     * runs on the UI thread even if the status arrives from another thread. START and
     * RESTORE_START show the loading dialog, while the other handled statuses look it up by the
     * same tag and dismiss it.
     */
    override fun onGooglePlayResult(googlePlayType: PurchaseStatus) {
        when(googlePlayType){
            PurchaseStatus.PURCHASE_START ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    val fragmentManager = supportFragmentManager
                    val beginTransaction = fragmentManager.beginTransaction()
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    // An existing loading dialog is removed in the same transaction that shows
                    // the new one, so at most one fragment carries the shared tag.
                    findFragmentByTag?.let(beginTransaction::remove)
                    // The dialog gets enable_cancel = false and is committed through the
                    // transaction that removed any earlier copy.
                    CancelableDialogFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("enable_cancel", false)
                        }
                        show(beginTransaction, "dialog_loading")
                    }
                }
            }
            PurchaseStatus.PURCHASE_SUCCESS ->{
                // Logged right away, before the delayed dismissal and finish.
                EventLogger.logEvent("gc_first_sub_ok")
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    // Waits 500 ms before dismissing the dialog and closing the screen.
                    delay(500)
                    val fragmentManager = supportFragmentManager
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    (findFragmentByTag as? DialogFragment)?.dismiss()
                    // The screen finishes first, and the toast is then shown with this activity as
                    // its context.
                    finish()
                    Toast.makeText(this@SubscriptionDetailsActivity, getString(R.string.text_gc_toast_purchase_success), Toast.LENGTH_SHORT).show()
                }
            }
            // A failure only removes the loading dialog, showing no message and leaving the screen
            // open so the user can try again.
            PurchaseStatus.PURCHASE_FAILURE ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    val fragmentManager = supportFragmentManager
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    (findFragmentByTag as? DialogFragment)?.dismiss()
                }
            }
            // A cancel is handled the same way as a failure: the dialog is dismissed and nothing
            // else happens.
            PurchaseStatus.PURCHASE_CANCEL ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    val fragmentManager = supportFragmentManager
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    (findFragmentByTag as? DialogFragment)?.dismiss()
                }
            }
            // Shows the same non-cancelable loading dialog as PURCHASE_START, under the same tag.
            PurchaseStatus.PURCHASE_RESTORE_START ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    val fragmentManager = supportFragmentManager
                    val beginTransaction = fragmentManager.beginTransaction()
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    findFragmentByTag?.let(beginTransaction::remove)
                    CancelableDialogFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("enable_cancel", false)
                        }
                        show(beginTransaction, "dialog_loading")
                    }
                }
            }
            // Same path as a purchase success, without the analytics event, and with the restore
            // toast.
            PurchaseStatus.PURCHASE_RESTORE_SUCCESS ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    delay(500)
                    val fragmentManager = supportFragmentManager
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    (findFragmentByTag as? DialogFragment)?.dismiss()
                    finish()
                    Toast.makeText(this@SubscriptionDetailsActivity, getString(R.string.text_gc_toast_purchase_restore), Toast.LENGTH_SHORT).show()
                }
            }
            // Unlike a purchase failure, a failed restore shows a hint toast, and the screen stays
            // open.
            PurchaseStatus.PURCHASE_RESTORE_FAILURE ->{
                AndroidUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
                    val fragmentManager = supportFragmentManager
                    val findFragmentByTag = fragmentManager.findFragmentByTag("dialog_loading")
                    (findFragmentByTag as? DialogFragment)?.dismiss()
                    Toast.makeText(this@SubscriptionDetailsActivity, getString(R.string.text_gc_restore_tips), Toast.LENGTH_SHORT).show()
                }
            }
            else ->{

            }
        }
    }

    /**
     * Any key other than back goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                // Returning true marks the back key as handled, so the activity is not closed by
                // it.
                true
            }
            else ->{
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
