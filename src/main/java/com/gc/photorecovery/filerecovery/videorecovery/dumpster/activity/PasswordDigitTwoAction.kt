/*
 * Forwards a 2 key press to the lock screen's shared digit handler.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordDigitTwoAction(private val activity: PasswordLockScreenActivity) : () -> Unit {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "2")
    }
}
