package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class WelcomeAnimatorListener(private val activity: WelcomeActivity) : AnimatorListenerAdapter() {
    /**
     * Reset on every start so a cancel in one run doesn't carry into a restarted run.
     */
    private var isCancelled = false
    override fun onAnimationCancel(animation: Animator) { isCancelled = true }
    override fun onAnimationStart(animation: Animator) { isCancelled = false }
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also fires after a cancel, and the flag tells the two cases apart. A
        // cancelled run shows the progress complete; a completed run opens the next screen.
        if (isCancelled) activity.showProgressComplete() else activity.openNextScreen()
    }
}
