/*
 * Routes a click to one of three actions chosen by type: re-encoding the previewed photo as a JPEG
 * in the shared image collection, closing the subscription details screen, or opening a popup menu
 * anchored to the main fragment's divider. target is cast to the class each action needs, so any
 * type other than 0 or 1 requires a MainFragment. The photo save runs on the thread that delivered
 * the click and reports its result with a toast.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.MainFragment
import com.lxj.xpopup.impl.AttachListPopupView
import listeners.AttachItemClickListener
import popup.PopupOptions
import java.io.OutputStream

class PreviewClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // type selects which of the shared click actions runs on target
        when (type) {
            0 -> {
                val activity = target as PhotoPreviewActivity
                val filePath = activity.imagePath
                try {
                    // decodeFile returns null for an unreadable file. The compress call then
                    // throws inside the inner try, which deletes the entry that was just inserted
                    // and ends in the failure toast.
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    val collection =
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val values = ContentValues().apply {
                        // The display name is the current time in milliseconds with a .jpg suffix.
                        put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            System.currentTimeMillis().toString() + ".jpg"
                        )
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    val cr = activity.contentResolver
                    val uri = cr.insert(collection, values)
                    if (uri != null) {
                        var outputStream: OutputStream? = null
                        try {
                            outputStream = cr.openOutputStream(uri)
                            // The image is re-encoded at JPEG quality 90 rather than copied byte
                            // for byte, so the saved file can differ from the source in size and
                            // format.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                            outputStream?.flush()
                        } catch (e: java.lang.Exception) {
                            // A failed copy's entry is removed, so no broken image stays in
                            // the gallery.
                            cr.delete(uri, null, null)
                            throw e
                        } finally {
                            outputStream?.close()
                        }
                        MediaScannerConnection.scanFile(
                            activity.applicationContext,
                            arrayOf(uri.getPath()), arrayOf("image/jpeg"), null
                        )
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.preserve_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.preserve_fail),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: java.lang.Exception) {
                    // This catches the error rethrown after cleanup, as well as failures from
                    // decoding or insert.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.preserve_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            }

            1 -> {
                val activity = target as SubscriptionDetailsActivity
                activity.finish()
            }

            else -> {
                val fragment = target as MainFragment
                val context = fragment.context
                val info = PopupOptions()
                info.hasShadowBg = true
                info.isDarkTheme = false

                // binding is force-unwrapped, so this throws if the fragment's binding is null;
                // the divider is the view the popup attaches to.
                info.atView = fragment.binding!!.divider

                // The popup has a single entry, the feedback label, and no icons; the selection is
                // handled by AttachItemClickListener with the fragment.
                val strings = arrayOf(fragment.getString(R.string.feedback))
                val xPopup = AttachListPopupView(context)
                xPopup.data = strings
                xPopup.iconIds = null
                xPopup.contentGravity = Gravity.CENTER
                val itemClickListener = AttachItemClickListener(fragment)
                xPopup.selectListener = itemClickListener
                xPopup.popupInfo = info
                xPopup.show()
            }
        }
    }
}
