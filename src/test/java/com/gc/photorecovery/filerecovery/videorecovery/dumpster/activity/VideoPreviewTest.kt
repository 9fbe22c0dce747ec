/*
 * Opens VideoPreviewActivity on real files in a temporary folder and checks its views: imageTwo
 * saves a copy, imageThree shares, imageOne goes back, and controlsOne is the error view.
 * MediaStoreStub is registered as the media provider with the temporary folder as its storage, so
 * a saved copy shows up there as a file the test can read. Playback and copying do not finish on
 * the test thread, so waitUntil polls with real sleeps while moving the main looper's clock.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import mediastore.MediaStoreStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The video/audio preview: buttons off while loading, on when ready, the error view, save a copy, share, back. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun provider() {
        // This is set before the provider is registered, so the saved copy lands in this test's
        // own folder.
        MediaStoreStub.folder = tmp.root
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
    }

    private fun open(file: File): VideoPreviewActivity {
        // EXT_PATH carries the absolute path of the file to open.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity::class.java).putExtra("EXT_PATH", file.absolutePath)
        return Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(cond: () -> Boolean) {
        // Up to 500 rounds: a real 10 ms sleep lets background work run, then 50 ms of main-looper
        // time delivers what it posted. That gives about 5 s before the final check fails with
        // timed out.
        repeat(500) { if (cond()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue("timed out", cond())
    }

    /** 40 silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, 417 bytes each): a playable .mp3. */
    private fun mp3() = File(tmp.root, "song.mp3").apply {
        // 40 × 417 = 16,680 bytes; the same four header bytes start each frame, and every other
        // byte is zero.
        writeBytes(ByteArray(40 * 417).also { b -> for (f in 0 until 40) byteArrayOf(-1, -5, -112, -60).copyInto(b, f * 417) })
    }

    @Test fun readyEnablesSaveAndShare() {
        val song = mp3()
        val activity = open(song)
        val b = activity.binding
        // The player may already be ready when setup() returns, so the loading state is checked on the
        // unplayable file below, where it lasts.
        waitUntil { b.imageTwo.isEnabled }
        assertTrue(b.imageThree.isEnabled)
        assertEquals(View.GONE, b.controlsTwo.visibility)
        assertEquals(View.GONE, b.controlsOne.visibility)

        b.imageTwo.performClick()
        // Right after the click no toast exists yet, which shows the save did not complete on the
        // main thread.
        assertNull("the copy runs off the main thread", ShadowToast.getLatestToast())
        waitUntil { ShadowToast.getLatestToast() != null }
        // The only other file in the folder is the saved copy. It gets an .mp4 name even though
        // the source is an .mp3, and its bytes match exactly.
        val copy = tmp.root.listFiles()!!.single { it != song }
        assertTrue(copy.name.endsWith(".mp4"))
        assertTrue(song.readBytes().contentEquals(copy.readBytes()))
        assertEquals(activity.getString(R.string.preserve_success), ShadowToast.getTextOfLatestToast())

        b.imageThree.performClick()
        // Share starts a chooser. The ACTION_SEND intent sits inside it as EXTRA_INTENT, and its
        // stream is a content URI from the app's FileProvider rather than a file path.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.gc.photorecovery.filerecovery.videorecovery.dumpster.fileprovider", uri.authority)

        b.imageOne.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun unplayableFileShowsTheErrorView() {
        // 2048 bytes counting 0 to 255 over and over, under an .mp4 name; the test expects the
        // player to fail on them.
        val clip = File(tmp.root, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val b = open(clip).binding
        waitUntil { b.controlsOne.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.controlsTwo.visibility)
        // Neither save nor share is enabled while the file cannot play.
        assertFalse(b.imageTwo.isEnabled || b.imageThree.isEnabled)
    }
}
