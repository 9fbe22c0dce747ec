/*
 * Shows the animator's current Int value as a percentage in the welcome screen's first label on
 * every frame.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.animation.ValueAnimator

class WelcomeProgressListener(private val activity: WelcomeActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator built from int values; for example, ofInt(0, 100) shows the
        // labels 0% through 100%.
        val value = animation.animatedValue as Int
        activity.binding.labelOne.text = "$value%"
    }
}
