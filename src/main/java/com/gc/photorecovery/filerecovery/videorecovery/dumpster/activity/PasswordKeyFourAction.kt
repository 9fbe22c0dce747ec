/*
 * Forwards a press of the 4 key to the lock screen's digit handler.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordKeyFourAction(private val activity: PasswordLockScreenActivity): Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "4")
    }
}
