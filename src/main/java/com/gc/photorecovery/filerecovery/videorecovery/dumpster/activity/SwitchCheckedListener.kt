/*
 * Saves each checked-state change under "ispOpenScreen", the same key WelcomeActivity reads to
 * decide on the lock screen.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.widget.CompoundButton
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

/**
 * Keeps "ispOpenScreen" in step with the lock-screen toggle, whichever code changes it.
 */
class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceHelper.getInstance().putBoolean("ispOpenScreen", isChecked)
    }
}
