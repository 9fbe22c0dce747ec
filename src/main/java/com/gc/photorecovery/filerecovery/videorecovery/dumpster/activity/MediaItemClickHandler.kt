/*
 * Item-click callback for an ItemAdapter of MediaModel that opens a preview of the tapped item's
 * file, chosen by the activity's mediaType. Type 1 opens PhotoPreviewActivity, types 2 and 3 both
 * open VideoPreviewActivity, and any other type does nothing; the path travels as the EXT_PATH
 * extra.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import app.adapter.ItemAdapter
import android.content.Intent
import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.MediaModel

class MediaItemClickHandler(private val activity: MediaBaseActivity) :
    Function3<ItemAdapter<MediaModel, *>, View, Int, Unit> {
    override fun invoke(adapter: ItemAdapter<MediaModel, *>, view: View, position: Int) {
        // Items must be MediaModel, otherwise the implicit cast here throws.
        val item = adapter.getItem(position)
        // mediaType is read at click time, so a change on the activity affects later clicks.
        when (activity.mediaType) {
            1 -> {
                val intent = Intent(activity, PhotoPreviewActivity::class.java)
                intent.putExtra("EXT_PATH", item.filePath)
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, VideoPreviewActivity::class.java)
                intent.putExtra("EXT_PATH", item.filePath)
                activity.startActivity(intent)
            }
            3 -> {
                val intent = Intent(activity, VideoPreviewActivity::class.java)
                intent.putExtra("EXT_PATH", item.filePath)
                activity.startActivity(intent)
            }
        }
    }
}
