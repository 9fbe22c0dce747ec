/*
 * Debounces clicks by keeping the last click time and the minimum gap in tags on the target view;
 * the action runs only when the gap since the previous click is large enough.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.view.View

class ClickDebounceListener(
    private val targetView: View,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = if (targetView.getTag(R.id.last_click_time) != null) {
            targetView.getTag(R.id.last_click_time) as Long
        } else {
            0L
        }
        val timeDiff = currentTime - lastClickTime
        val clickDelay = if (targetView.getTag(R.id.click_delay) != null) {
            targetView.getTag(R.id.click_delay) as Long
        } else {
            -1L
        }
        // With no delay tag the threshold is -1, so every click passes; with a 500 delay, a click
        // 300 ms after the last one is dropped.
        val shouldTrigger = timeDiff >= clickDelay
        // The time is stored for dropped clicks too, so steady rapid tapping keeps pushing back
        // the next accepted click.
        targetView.setTag(R.id.last_click_time, currentTime)
        if (shouldTrigger) action.invoke(targetView)
    }
}
