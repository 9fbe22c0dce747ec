/*
 * Shows a number in a text view, either counting it up from zero with a BigDecimal ValueAnimator
 * or setting it as text at once. Each animation frame goes to CounterUpdateListener.
 * setNumberString also ties the animator to the first LifecycleOwner found in the view's context
 * chain, so the animator is cancelled when that owner is destroyed.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.views

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ui.anim.CounterUpdateListener
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Description: 数字滚动动画
 */
class ScrollingDigitalAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var numberString: String? = null
    private var animator: ValueAnimator? = null

    var duration = 2000L
    /**
     * Start value of each animation; it is reset to "0" on every call, so a new animation never
     * continues from an earlier number.
     */
    private var currentValue = DEFAULT_VALUE.toString()
    var prefixString: String = ""
    var postfixString: String = ""
    fun setNumberString(number: String) {
        currentValue = DEFAULT_VALUE.toString()
        numberString = number
        var canAnimate = false
        try {
            BigInteger(currentValue)
            number.toBigInteger()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a value that parses as a BigDecimal and is at least zero animates; "-5" or "abc"
        // reach the plain text branch.
        try {
            val num = BigDecimal(currentValue)
            if (BigDecimal(number).compareTo(num) >= 0) {
                canAnimate = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (canAnimate) {
            if (animator != null) {
                animator?.cancel()
            }
            animator = ValueAnimator.ofObject(
                BigDecimalEvaluator(),
                BigDecimal(currentValue),
                BigDecimal(number)
            )
            // duration is read here, so changing it later only affects the next call.
            animator?.duration = duration
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.addUpdateListener(CounterUpdateListener(this))

            animator?.start()

            var context = context
            var lifecycleOwner: LifecycleOwner? = null
            // Unwraps ContextWrapper layers until one is a LifecycleOwner; if none is found, no
            // observer is added.
            while (context is ContextWrapper) {
                if (context is LifecycleOwner) {
                    lifecycleOwner = context
                    break
                }
                context = context.baseContext
            }
            lifecycleOwner?.let { owner ->
                owner.lifecycle?.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        animator?.cancel()
                        owner.lifecycle.removeObserver(this)
                    }
                })
            }
        } else {
            // In this class, prefixString and postfixString are applied only here, in the
            // non-animated branch.
            text = prefixString + number + postfixString
        }
    }

    class BigDecimalEvaluator : TypeEvaluator<BigDecimal> {
        override fun evaluate(
            fraction: Float,
            startValue: BigDecimal,
            endValue: BigDecimal,
        ): BigDecimal {
            // Linear interpolation start + (end - start) * fraction. The float goes through
            // toString, so 0 to 200 at fraction 0.5 gives 100.0.
            return endValue
                .subtract(startValue)
                .multiply(BigDecimal(fraction.toString()))
                .add(startValue)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
