/*
 * Waits 200 ms without blocking the thread, then empties the activity's indicator.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import kotlinx.coroutines.delay

/**
 * Clears the password indicator 200 ms after input. Cancelling the caller's scope skips the reset.
 */
suspend fun clearIndicatorAfterDelay(activity: PasswordLockScreenActivity) {
    delay(200)
    // Touches views, so the caller's scope must resume it on the main thread.
    activity.apply {
        binding.indicator.password = ""
        // Redraw so the cleared state is shown.
        binding.indicator.invalidate()
    }
}
