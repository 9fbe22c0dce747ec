/*
 * Forwards a 1 key press to the lock screen's shared digit handler.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordDigitOneAction(private val activity: PasswordLockScreenActivity) : () -> Unit {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "1")
    }
}
