/*
 * Makes the password settings content visible; it serves as the input dialog's submit callback.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.view.View

class PasswordSettingVisibleAction(private val activity: PasswordSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.content.visibility = View.VISIBLE
    }
}
