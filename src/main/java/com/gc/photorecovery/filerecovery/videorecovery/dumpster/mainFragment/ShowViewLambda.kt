package com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment

import android.view.View

/**
 * Makes the fragment's options view visible. The binding must already exist, or the !! throws.
 */
class ShowViewLambda(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding!!

        binding.options.visibility = View.VISIBLE
    }
}
