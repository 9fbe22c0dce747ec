/*
 * Writes each animation frame's Int value into the welcome screen's first label, followed by a
 * percent sign.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.animation.ValueAnimator

class WelcomeProgressUpdater(private val activity: WelcomeActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is an Int only for animators created with int values; any other type makes
        // this cast throw.
        val value = animation.animatedValue as Int
        activity.binding.labelOne.text = "$value%"
    }
}
