/*
 * Serves files from a temporary folder through MediaStoreStub registered under the media
 * authority, then opens each media list the way a user would, from its tile on the main screen.
 * waitUntil both sleeps and advances the main looper, so work finishing on another thread and work
 * posted to the looper both get their turn. The photo test checks newest-first order, a first page
 * of twenty, the rest arriving on scroll, the preview on tap, the details screen on long press and
 * back. The other tests check that the video and audio lists hold only their own type, and that
 * each type shows its own empty text and icon.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import mediastore.MediaStoreStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The media list of one type, newest first, 20 a page, its empty state, the tap to the preview and the long press to the details. */
@RunWith(RobolectricTestRunner::class)
class MediaListTest {
    /**
     * A fresh folder for each test, so files written by one test never reach another test's list.
     */
    @get:Rule val tmp = TemporaryFolder()

    @Before fun provider() {
        // The folder is assigned before the provider is registered, so every query made through
        // the provider sees this test's files.
        MediaStoreStub.folder = tmp.root
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
    }

    /**
     * Modification time is a fixed base plus minute times 60,000 ms, so a higher minute is newer;
     * for example, minute 24 is 24 minutes after minute 0. Files other than photos get three plain
     * bytes.
     */
    private fun file(name: String, minute: Int, bytes: ByteArray = byteArrayOf(1, 2, 3)) =
        File(tmp.root, name).apply { writeBytes(bytes); setLastModified(1_700_000_000_000L + minute * 60_000L) }

    /**
     * Photos are real 2x2 PNGs encoded by Bitmap, so their content is a valid image rather than
     * arbitrary bytes.
     */
    private fun png(name: String, minute: Int) = file(name, minute, java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray())

    /** Opens the list from its tile on the main screen and waits for the first load. */
    private fun open(type: Int, done: (MediaBaseActivity) -> Boolean = { it.adapter!!.itemCount > 0 }): MediaBaseActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = main.supportFragmentManager.findFragmentById(R.id.main_file_types)!!.requireView()
        // Maps type 1, 2 and 3 to the photo, video and audio tiles, matching the values of the
        // type extra.
        tiles.findViewById<View>(mapOf(1 to R.id.section_two, 2 to R.id.status, 3 to R.id.section_one).getValue(type)).performClick()
        // The list is built from the intent the tile actually started, so it gets the same type
        // extra the user would.
        val activity = Robolectric.buildActivity(MediaBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // done defaults to the list having items; the empty-state test passes its own condition,
        // because an empty list never gets any.
        waitUntil { done(activity) }
        return activity
    }

    private fun waitUntil(cond: () -> Boolean) {
        // Up to 300 rounds, each a 10 ms sleep plus 50 ms of looper time, returning as soon as the
        // condition holds; if it never holds, the final assert fails with "timed out".
        repeat(300) { if (cond()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue("timed out", cond())
    }

    @Test fun photosNewestFirstPagedAndTapOpensPreview() {
        val photos = (0 until 25).map { png("img_$it.png", it) }
        // A video and an audio file, both newer than every photo, must still stay out of the photo
        // list.
        file("clip.mp4", 99); file("song.mp3", 98)
        val activity = open(1)
        // Of 25 photos, the first page of 20 newest-first runs from img_24 down to img_5.
        assertEquals((24 downTo 5).map { "img_$it.png" }, activity.adapter!!.items.map { it.fileName })
        val list = activity.mediaBinding.list
        assertEquals("img_24.png", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.media_name).text)
        assertEquals(View.GONE, activity.mediaBinding.emptyState.root.visibility)

        // Scrolling to position 19, the last loaded item, is what brings in the remaining five,
        // giving all 25 in order.
        list.scrollToPosition(19)
        waitUntil { activity.adapter!!.itemCount == 25 }
        assertEquals((24 downTo 0).map { "img_$it.png" }, activity.adapter!!.items.map { it.fileName })

        list.scrollToPosition(0)
        // Idling lets the list lay out again after scrolling back, so position 0 has a view holder
        // to click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(photos[24].absolutePath, preview.getStringExtra("EXT_PATH"))

        // A long press opens the file details: its title, and back closes it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val details = Robolectric.buildActivity(FileDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(details.getString(R.string.file_details), details.binding.toolbarBinding.toolbar.title)
        // The first ImageButton child of the toolbar is taken as its navigation button, which
        // closes the details screen.
        val toolbar = details.binding.toolbarBinding.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(details.isFinishing)

        activity.mediaBinding.back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun videoAndAudioListsShowTheirTypeAndOpenTheVideoPreview() {
        // One file of each type; each list must show only its own file, and both open the video
        // preview.
        png("img.png", 5); val clip = file("clip.mp4", 1); val song = file("song.mp3", 2)
        for ((type, expected) in listOf(2 to clip, 3 to song)) {
            val activity = open(type)
            assertEquals(listOf(expected.name), activity.adapter!!.items.map { it.fileName })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.mediaBinding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val preview = shadowOf(activity).nextStartedActivity
            assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
            assertEquals(expected.absolutePath, preview.getStringExtra("EXT_PATH"))
        }
    }

    @Test fun emptyStatePerType() {
        // A text file is of no media type, so all three lists stay empty.
        file("notes.txt", 1)
        val expected = mapOf(
            1 to (R.string.empty_image to R.drawable.ic_empty_image),
            2 to (R.string.empty_video to R.drawable.ic_empty_video),
            3 to (R.string.empty_audio to R.drawable.ic_empty_audio))
        for ((type, res) in expected) {
            val activity = open(type) { it.mediaBinding.emptyState.root.visibility == View.VISIBLE }
            val empty = activity.mediaBinding.emptyState
            assertEquals(activity.getString(res.first), empty.emptyText.text.toString())
            // createdFromResId shows the icon was loaded from the expected drawable resource.
            assertEquals(res.second, shadowOf(empty.emptyIcon.drawable).createdFromResId)
            assertEquals(0, activity.adapter!!.itemCount)
        }
    }
}
