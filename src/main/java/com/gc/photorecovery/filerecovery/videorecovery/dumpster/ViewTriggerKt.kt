/*
 * Extension helpers that attach a touch listener to a text view and a click debounce of 500 ms to
 * any view.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

@SuppressLint("ClickableViewAccessibility")
fun TextView.setTouchWithTrigger(action: () -> Unit) {
    setOnTouchListener(ScaleTouchListener(this, action))
}

fun <T : View> T.setClickWithTrigger(action: (T) -> Unit) {
    // The delay is stored as a Long because ClickDebounceListener casts the tag to Long.
    setTag(R.id.click_delay, 500L)
    setOnClickListener(ClickDebounceListener(this) { action(this) })
}
