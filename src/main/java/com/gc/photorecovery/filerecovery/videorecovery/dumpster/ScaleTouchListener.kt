/*
 * Gives a text view a press effect by animating its scale on touch, and runs the action only on a
 * release that lands inside the view.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Shrinks the view while pressed and springs it back on release; a release inside the view runs
 * the action.
 */
class ScaleTouchListener(private val view: TextView, private val action: () -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP -> {
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                // Coordinates are relative to the view, so a release dragged outside it, for
                // example x = -5, skips the action.
                if (event.x >= 0 && event.y >= 0 && event.x <= view.width && event.y <= view.height) action()
            }
            MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        // Returning true consumes every event, so touches never reach the view's own click
        // handling.
        return true
    }
}
