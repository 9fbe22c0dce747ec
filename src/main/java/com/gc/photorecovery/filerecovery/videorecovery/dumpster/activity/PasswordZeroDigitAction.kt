/*
 * Sends the digit "0" to the lock screen's shared digit-entry handler when invoked.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordZeroDigitAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {

    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "0")
    }
}
