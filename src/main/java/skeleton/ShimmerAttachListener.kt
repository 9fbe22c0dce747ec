/*
 * Ties the shimmer animation to window attachment: it starts on attach and stops on detach, so a
 * detached placeholder does not keep animating.
 */
package skeleton

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Runs the placeholder's shimmer only while it is attached to a window.
 */
class ShimmerAttachListener(private val shimmerLayout: ShimmerLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        shimmerLayout.startShimmerAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
        shimmerLayout.stopShimmerAnimation()
    }
}
