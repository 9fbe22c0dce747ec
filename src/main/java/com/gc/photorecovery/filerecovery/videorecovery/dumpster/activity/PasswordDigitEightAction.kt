/*
 * Forwards an 8 key press to the lock screen's shared digit handler.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordDigitEightAction(private val activity: PasswordLockScreenActivity) : () -> Unit {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "8")
    }
}
