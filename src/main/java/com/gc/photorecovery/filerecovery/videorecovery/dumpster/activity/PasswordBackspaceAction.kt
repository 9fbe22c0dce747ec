package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import app.binding.PasswordBinding

class PasswordBackspaceAction(
    private val activity: PasswordLockScreenActivity
) : Function0<Unit> {

    override fun invoke() {
        val indicatorView = (activity.getBinding() as PasswordBinding).indicator
        // An empty password makes backspace a no-op, so substring never gets a negative end index.
        if (indicatorView.password.isNotEmpty()) {
            // drop the last entered digit and redraw the indicator
            val password = indicatorView.password
            indicatorView.password = password.substring(0, password.length - 1)
            indicatorView.invalidate()
        }
    }
}
