/*
 * Passes the digit "7" to PasswordLockScreenActivity.onDigitEntered for the held activity when
 * invoked.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordDigit7Callback(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        PasswordLockScreenActivity.onDigitEntered(activity, "7")
    }
}
