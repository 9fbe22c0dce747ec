/*
 * Lets one listener class serve several screens. The integer given at construction picks a branch,
 * and target is cast to that branch's type. Kinds other than 2, 4, 5 and 6 do nothing.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.view.View
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.PhotoPreviewActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.WebActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.dialog.CustomPartShadowPopupView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.MainFragment
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.ShowViewLambda
import popup.PopupOptions
import ui.dialog.InputDialogFragment

/**
 * Shared click handler. kind selects the action, and target must match it, or the cast throws.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is checked and target cast only when a click happens, so a mismatch shows up at the
        // first tap, not at construction.
        when (kind) {
            // Photo preview back.
            2 -> (target as PhotoPreviewActivity).finish()
            // Web page toolbar back.
            4 -> (target as WebActivity).finish()
            // Password dialog submit: both fields must match; the password is stored first.
            5 -> {
                val dialog = target as InputDialogFragment
                val password = dialog.binding!!.inputOne.text.toString()
                // For example, "abc" in both fields stores it, runs onSubmit if it is set, then
                // closes the dialog. "abc" and "abd", or two empty fields, leave the dialog open
                // and store nothing.
                if (password.isNotEmpty() && password == dialog.binding!!.inputTwo.text.toString()) {
                    AppSettings.Accessor.instance.screenPassword = password
                    dialog.onSubmit?.invoke()
                    dialog.dismiss()
                }
            }
            // Main screen filter: the part-shadow popup under the tapped view.
            6 -> {
                val fragment = target as MainFragment
                // A new popup is built on every click and anchored at the tapped view through
                // PopupOptions.
                val popup = CustomPartShadowPopupView(fragment.requireContext(), ShowViewLambda(fragment))
                popup.popupInfo = PopupOptions().apply { atView = v }
                popup.show()
            }
        }
    }
}
