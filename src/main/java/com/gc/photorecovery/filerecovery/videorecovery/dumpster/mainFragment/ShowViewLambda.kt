package com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment

import android.view.View
import app.binding.RelativeItemBinding

/**
 * Makes the fragment's first view visible. The binding must already exist, or the !! throws.
 */
class ShowViewLambda(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding!! as RelativeItemBinding

        binding.first.visibility = View.VISIBLE
    }
}
