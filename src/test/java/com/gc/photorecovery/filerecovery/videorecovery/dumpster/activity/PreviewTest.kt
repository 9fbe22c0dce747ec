/*
 * Opens the photo preview with a file path in the EXT_PATH extra and idles half a second so the
 * image can load. With a real 4x4 PNG, save must add one non-empty jpg to the folder and show the
 * success toast. Share must build a chooser around a SEND intent carrying a content Uri from the
 * app's FileProvider, with read permission granted, and back must finish. With a path to a file
 * that was never written, the screen must stay open and saving must show the failure toast.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import mediastore.MediaStoreStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The photo preview: save a copy to the gallery, share through the FileProvider, back, a missing file. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun provider() {
        // The same folder is where saved copies are looked for below.
        MediaStoreStub.folder = tmp.root
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
        ShadowBitmapFactory.setAllowInvalidImageData(false) // decode as Android does: null for a missing/invalid image
    }

    private fun open(path: String): PhotoPreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity::class.java).putExtra("EXT_PATH", path)
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity
    }

    @Test fun saveShareAndBack() {
        val photo = File(tmp.root, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val activity = open(photo.absolutePath)
        assertFalse(activity.isFinishing)

        activity.binding.imageTwo.performClick()
        // Every file in the folder except the source photo counts as added, so one save must
        // produce exactly one file.
        val added = tmp.root.listFiles()!!.filter { it != photo }
        assertEquals(1, added.size)
        // The copy ends in .jpg although the source is a PNG; a length above zero rules out an
        // empty file.
        assertTrue(added[0].name.endsWith(".jpg") && added[0].length() > 0)
        assertEquals(activity.getString(R.string.preserve_success), ShadowToast.getTextOfLatestToast())

        activity.binding.imageThree.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.gc.photorecovery.filerecovery.videorecovery.dumpster.fileprovider", uri.authority)
        // The receiving app needs the read grant flag to open the content Uri.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        activity.binding.imageOne.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun missingFileDoesNotCrashAndSaveFails() {
        // gone.jpg is never written, so with invalid image data disallowed its decode yields null,
        // and the screen must still open.
        val activity = open(File(tmp.root, "gone.jpg").absolutePath)
        assertFalse(activity.isFinishing)
        activity.binding.imageTwo.performClick()
        assertEquals(activity.getString(R.string.preserve_fail), ShadowToast.getTextOfLatestToast())
    }
}
