/*
 * Turns each animation frame's BigDecimal value into the view's text, wrapped in the view's prefix
 * and postfix strings.
 */
package ui.anim

import android.animation.ValueAnimator
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.ScrollingDigitalAnimTextView
import java.math.BigDecimal
import java.text.DecimalFormat

class CounterUpdateListener(val view: ScrollingDigitalAnimTextView) : ValueAnimator.AnimatorUpdateListener {
    private val format = DecimalFormat(NUMBER_PATTERN)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as BigDecimal
        val animatedText = format.format(value)
        view.text = view.prefixString + animatedText + view.postfixString
    }

    companion object {
        /**
         * No fraction digits or grouping, so 12.6 is shown as "13".
         */
        private const val NUMBER_PATTERN = "####"
    }
}
