/*
 * Mutable holder for one media file's name, size, type, path, duration and creation time.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

class MediaModel {
    var fileName: String = ""
    var fileSize: Long = 0L
    var fileType: Int = -1
    var filePath: String = ""
    var duration: String = ""
    var creationTime: Long = 0L
}
