/*
 * Handles taps on the screen-lock switch of the password settings screen. When argumentsChecked is
 * false, it opens the subscription guide and sets both the switch and the ispOpenScreen flag to
 * off. Otherwise, if no screen password is stored, it sets the switch to off and shows an input
 * dialog. That dialog's submit callback turns the switch and the flag on and shows the content
 * area.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.consent.AppSettings
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper
import com.google.android.material.switchmaterial.SwitchMaterial
import ui.dialog.InputDialogFragment

class PasswordSwitchListener(private val activity: PasswordSettingActivity) : (SwitchMaterial) -> Unit {
    override fun invoke(v: SwitchMaterial) {
        if (!AndroidUtils.argumentsChecked) {
            val context = activity
            val intent = Intent(activity, SubscriptionGuideActivity::class.java)
            context.startActivity(intent)
            // Makes sure the settings instance exists
            val accessor = AppSettings.Accessor.instance
            accessor.javaClass
            PreferenceHelper.getInstance().putBoolean("ispOpenScreen", false)
            // Setting the switch back to off keeps it in line with the false flag stored above.
            activity.binding.toggle.setChecked(false)

        } else {
            val accessor2 = AppSettings.Accessor.instance
            accessor2.javaClass
            // When a password is already stored, this branch does nothing, so the switch keeps the
            // state the tap gave it.
            if (TextUtils.isEmpty(AppSettings.getScreenPassword())) {
                activity.binding.toggle.setChecked(false)
                val positiveClick = PasswordSetCallback(activity)
                val fragmentManager = activity.getSupportFragmentManager()
                val tag = "showDialogPasswordSettingFragment"
                // The tag check stops repeated taps from opening a second dialog while one is
                // already showing.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val fragment = InputDialogFragment()
                    fragment.onSubmit = positiveClick
                    fragment.show(fragmentManager, tag)
                }
            }
        }
    }

    /**
     * Set as the dialog's onSubmit, so the switch, the stored flag and the content area are only
     * turned on through a submit.
     */
    class PasswordSetCallback(private val activity: PasswordSettingActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.toggle.setChecked(true)
            val accessor = AppSettings.Accessor.instance
            accessor.javaClass
            PreferenceHelper.getInstance().putBoolean("ispOpenScreen", true)
            activity.binding.content.setVisibility(View.VISIBLE)

        }
    }
}
