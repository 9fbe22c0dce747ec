/*
 * Backspace action for the lock screen: removes the last character of the indicator's password and
 * redraws it, and does nothing when the password is already empty.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

class PasswordBackspaceAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {

    override fun invoke() {
        val indicatorView = activity.binding.indicator
        if (indicatorView.password.isNotEmpty()) {
            // drop the last entered digit and redraw the indicator
            val password = indicatorView.password
            indicatorView.password = password.substring(0, password.length - 1)
            indicatorView.invalidate()
        }
    }
}
