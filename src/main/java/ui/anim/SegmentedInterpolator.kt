package ui.anim

import android.animation.TimeInterpolator

/**
 * Piecewise linear interpolator: reaches 70% at 35% of the time, then progresses more slowly until 100%.
 */
class SegmentedInterpolator : TimeInterpolator {
    override fun getInterpolation(fraction: Float): Float {
        if (fraction < 0.35f) {
            return (fraction / 0.35f) * 0.7f
        } else {
            // Both segments meet at 0.7 when fraction is 0.35. For example, 0.675 gives
            // localFraction 0.5 and a result of 0.85.
            val localFraction = (fraction - 0.35f) / 0.65f
            return 0.7f + localFraction * 0.3f
        }
    }
}
