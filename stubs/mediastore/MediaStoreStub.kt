// Stand-in for Android's MediaStore provider (authority "media", a host part Robolectric lacks): serves the files under MediaStoreStub.folder. Main code cannot register it; the start and the tests set MediaStoreStub.folder and call Robolectric.setupContentProvider(MediaStoreStub::class.java, "media").
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * Files are typed by extension (images, video, audio); a row id stands for one file for the life
 * of this provider. Query answers `_id`, `_data`, `_display_name`, `_size`, `date_added` (seconds)
 * and `mime_type` (all of them when projection is null), sorted by "column [ASC|DESC]" (in
 * file-system order when no order is given); insert makes an empty file that openFile then opens
 * for writing.
 */
class MediaStoreStub : ContentProvider() {

    private val ids = mutableListOf<File>()

    override fun onCreate() = true

    /**
     * Here selection and selectionArgs are ignored, so every file of the path's media type comes
     * back, unlike MediaStore, which keeps only the rows they match.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val type = uri.pathSegments[1]
        val rows = (if (uri.pathSegments.size > 3) listOf(fileOf(uri)) else folder.walk().filter { it.isFile && typeOf(it) == type }.toList())
            .map { file -> COLUMNS.map { column -> valueOf(file, column) } }
        val order = sortOrder?.trim()?.split(Regex("\\s+"))
        val index = order?.let { COLUMNS.indexOf(it[0]).coerceAtLeast(0) }
        val sorted = if (index == null) rows else rows.sortedWith { a, b -> compareValues(a[index] as Comparable<Any>?, b[index] as Comparable<Any>?) }
            .let { if (order?.getOrNull(1).equals("DESC", ignoreCase = true)) it.reversed() else it }
        val columns = projection ?: COLUMNS.toTypedArray()
        return MatrixCursor(columns).apply {
            sorted.forEach { row -> addRow(columns.map { row[COLUMNS.indexOf(it)] }) }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)?.let { File(folder, it) } ?: folder
        val file = File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: System.currentTimeMillis().toString())
        dir.mkdirs()
        file.createNewFile()
        return Uri.parse("content://media/external/${uri.pathSegments[1]}/media/${idOf(file)}")
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = if (uri.pathSegments.size > 3) MIME[fileOf(uri).extension.lowercase()] else null

    /**
     * A collection URI deletes nothing and gives 0 here, while MediaStore deletes the rows its
     * selection matches.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        if (uri.pathSegments.size > 3 && fileOf(uri).delete()) 1 else 0

    /**
     * Always 0 and changes nothing here, unlike MediaStore, which updates the matching rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    @Synchronized
    private fun idOf(file: File): Long {
        if (file !in ids) ids.add(file)
        return ids.indexOf(file) + 1L
    }

    @Synchronized
    private fun fileOf(uri: Uri) = ids[uri.lastPathSegment!!.toInt() - 1]

    private fun valueOf(file: File, column: String): Any? = when (column) {
        MediaStore.MediaColumns._ID -> idOf(file)
        MediaStore.MediaColumns.DATA -> file.absolutePath
        MediaStore.MediaColumns.DISPLAY_NAME -> file.name
        MediaStore.MediaColumns.SIZE -> file.length()
        // Taken from the file's last-modified time here, while MediaStore records when the row was
        // added.
        MediaStore.MediaColumns.DATE_ADDED -> file.lastModified() / 1000
        else -> MIME[file.extension.lowercase()]
    }

    companion object {
        /** The folder whose files this provider serves; set it before the first query. */
        lateinit var folder: File

        private val COLUMNS = listOf("_id", "_data", "_display_name", "_size", "date_added", "mime_type")

        private val MIME = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "webp" to "image/webp",
            "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska",
            "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "wav" to "audio/x-wav", "ogg" to "audio/ogg",
        )

        private fun typeOf(file: File) = when (MIME[file.extension.lowercase()]?.substringBefore('/')) {
            "image" -> "images"
            "video" -> "video"
            "audio" -> "audio"
            else -> null
        }
    }
}
