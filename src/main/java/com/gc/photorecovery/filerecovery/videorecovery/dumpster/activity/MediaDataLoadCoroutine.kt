/*
 * Reads one page of images, videos or audio from the shared MediaStore into MediaModel items,
 * newest first, for the calling screen. The caller's mediaType picks the collection, and offset
 * and limit pick the page, so calls with a growing offset walk through the list.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.provider.MediaStore
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.model.MediaModel

suspend fun MediaBaseActivity.loadMediaData(offset: Int, limit: Int): MutableList<MediaModel> {
    val data = mutableListOf<MediaModel>()
    try {
        val uri =
            when (mediaType) {
                // mediaType 1, 2 and 3 map to images, video and audio; any other value returns an
                // empty list without a query.
                1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                2 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                3 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> return data
            }

        // Each call queries the whole collection and then jumps to the offset; use closes the
        // cursor on every return path, and a missing column throws into the catch below, giving an
        // empty list.
        contentResolver.query(uri, null, null, null, "date_added DESC")?.use { cursor ->
            val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val timeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            if (cursor.count == 0) {
                return data
            }
            // An offset that is negative or at or past the row count fails to move and gives an
            // empty list; with 35 rows, offset 20 and limit 20 read rows 20 to 34, so 15 items.
            if (!cursor.moveToPosition(offset)) {
                return data
            }
            // Reads at most `limit` rows starting at `offset`
            var i = 0
            do {
                val mediaModel =
                    MediaModel().apply {
                        fileName = cursor.getString(nameIndex)
                        filePath = cursor.getString(pathIndex)
                        fileSize = cursor.getLong(sizeIndex)
                        creationTime = cursor.getLong(timeIndex)
                        fileType = mediaType
                    }
                data.add(mediaModel)
                i++
                if (i >= limit) {
                    break
                }
            } while (cursor.moveToNext())
        }
    } catch (e: Exception) {
        // Whatever was read before the failure is returned
    }
    return data
}
