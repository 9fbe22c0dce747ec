/*
 * Passes the digit "5" to PasswordLockScreenActivity.onDigitEntered for the held activity when
 * invoked.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordDigit5Callback(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "5")
    }
}
