// Stand-in for ShimmerLayout (not served here): a FrameLayout whose children get a moving, tilted light band while the shimmer runs.
package io.supercharge.shimmerlayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var shimmerColor = 0x4DFFFFFF
    private var shimmerAngle = 20
    private var shimmerDuration = 1500
    private var animator: ValueAnimator? = null
    private var offset = 0f
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP) }

    fun setShimmerColor(color: Int) {
        shimmerColor = color
        invalidate()
    }

    fun setShimmerAngle(angle: Int) {
        shimmerAngle = angle
        invalidate()
    }

    fun setShimmerAnimationDuration(duration: Int) {
        shimmerDuration = duration
        animator?.duration = duration.toLong()
    }

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = shimmerDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (animator == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The band runs along the shimmer angle and only lights the children's own pixels.
        val save = canvas.saveLayer(null, null)
        super.dispatchDraw(canvas)
        val band = width / 2f
        val rad = Math.toRadians(shimmerAngle.toDouble())
        val x = offset * width
        paint.shader = LinearGradient(
            x, 0f, x + band * Math.cos(rad).toFloat(), band * Math.sin(rad).toFloat(),
            intArrayOf(Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.restoreToCount(save)
    }
}
