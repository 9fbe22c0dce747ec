/*
 * Loads the first 20 media items on the IO dispatcher and then updates the screen. If nothing was
 * found, it shows an empty state whose text and icon follow mediaType. Otherwise, it puts the new
 * list into the adapter. View updates happen after withContext returns, so this must be called
 * from a coroutine running on the main thread.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import androidx.core.view.isVisible
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import extensions.clear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaBaseActivity.mediaInitCoroutine() {
    // Loads the first 20 items off the main thread
    val newItems = withContext(Dispatchers.IO) { loadMediaData(0, 20) }
    if (newItems.isEmpty()) {
        mediaBinding.emptyState.apply {
            root.isVisible = true
            // A mediaType other than 1, 2 or 3 shows the empty layout with its text and icon left
            // as they were.
            when (mediaType) {
                1 -> {
                    emptyText.text = getString(R.string.empty_image)
                    emptyIcon.setImageResource(R.drawable.ic_empty_image)
                }
                
                2 -> {
                    emptyText.text = getString(R.string.empty_video)
                    emptyIcon.setImageResource(R.drawable.ic_empty_video)
                }
                
                3 -> {
                    emptyText.text = getString(R.string.empty_audio)
                    emptyIcon.setImageResource(R.drawable.ic_empty_audio)
                }
            }
        }
    } else {
        // The identity check skips the refresh when the adapter already holds this exact list.
        // With no adapter, the loaded items are dropped.
        if (adapter != null && newItems !== adapter!!.items) {
            adapter!!.clear()
            adapter!!.items = newItems
            adapter!!.notifyDataSetChanged()
        }
    }
}
