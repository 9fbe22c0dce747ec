/*
 * Draws a centred row of passwordLength circles, filling one per character of password and
 * outlining the rest. Setting either property invalidates the view so onDraw repaints it.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PasswordIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Radius and gap are dp values scaled by screen density and rounded to whole pixels, so
     * density 2 gives radius 12 and spacing 36.
     */
    private val dotRadius = (6 * (context.resources?.displayMetrics?.density ?: 6f) + 0.5f).toInt()
    private val dotSpacing = (18 * (context.resources?.displayMetrics?.density ?: 18f) + 0.5f).toInt()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.WHITE
    }

    var passwordLength: Int = 6
        set(value) {
            field = value
            invalidate()
        }
    var password: String = ""
        set(value) {
            field = value
            // Redraw so the filled dots follow the entered digits.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Width of the whole row: length 6 at density 2 gives 6*24 + 5*36 = 324, so startX sits
        // 162 px left of centre.
        val totalWidth = passwordLength * (dotRadius * 2) + (passwordLength - 1) * dotSpacing
        val startX = cx - totalWidth / 2
        for (i in 0 until passwordLength) {
            val x = startX + i * (dotRadius * 2 + dotSpacing)
            // Characters beyond passwordLength get no dot, and a length of 0 draws nothing.
            if (i < password.length) {
                // 实心点
                canvas.drawCircle(x + dotRadius, cy, dotRadius.toFloat(), fillPaint)
            } else {
                // 空心圈
                canvas.drawCircle(x + dotRadius, cy, dotRadius.toFloat(), strokePaint)
            }
        }
    }
}
