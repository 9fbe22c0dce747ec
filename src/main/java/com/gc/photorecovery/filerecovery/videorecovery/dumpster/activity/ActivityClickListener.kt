/*
 * Routes a click to one of five actions chosen by the type code, casting target to the class that
 * action needs. The actions are: closing the file details screen; preparing an interstitial ad and
 * then opening feedback from settings; copying the previewed video into the shared video
 * collection; confirming a dialog; or launching the media screen from a FileTypeAdapter. A type
 * paired with the wrong target fails with ClassCastException only when the click happens, not when
 * the listener is built.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.FileTypeAdapter
import ads.InterstitialAdManager
import logging.Logger
import ui.dialog.ConfirmDialogFragment
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one target and one type for its whole life, so the same class can be
 * set on several views with different codes.
 */
class ActivityClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // type selects which of the shared click actions runs on target
        when (type) {
            0 -> {
                val activity = target as FileDetailsActivity
                activity.finish()
            }

            1 -> {
                val activity = target as SettingActivity
                // When no shared ad manager exists yet, one is created with the settings screen as
                // its context.
                if (InterstitialAdManager.instance == null) {
                    synchronized(InterstitialAdManager::class.java) {
                        InterstitialAdManager.instance = InterstitialAdManager(activity)
                    }
                }
                val interstitialAdManager = InterstitialAdManager.instance
                // A new ad is requested only when the shared manager holds no ad, no load is
                // already running and AndroidUtils.argumentsChecked is false; in every case the
                // click still goes on to open feedback.
                if (interstitialAdManager != null && interstitialAdManager.interstitialAd == null) {
                    if (!AndroidUtils.argumentsChecked && !interstitialAdManager.loading) {
                        Logger.log("coreProcess-缓存广告使用完毕,再请求一个广告")
                        interstitialAdManager.loadAd(true)
                    }
                }

                val intent = Intent(activity, FeedbackActivity::class.java)
                // Feedback is opened with an empty string as its "from" extra.
                intent.putExtra("from", "")
                activity.startActivity(intent)
            }

            2 -> {
                val activity = target as VideoPreviewActivity
                // videoPath is read on the main thread before the coroutine starts, so the copy
                // uses the path as it stood at click time.
                val videoPath = activity.videoPath
                // The copy runs off the main thread; the toasts are posted back to it.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val collection =
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                        // The display name is the current time in milliseconds followed by .mp4,
                        // so saves made in different milliseconds get distinct names.
                        val values = ContentValues().apply {
                            put(
                                MediaStore.Video.Media.DISPLAY_NAME,
                                System.currentTimeMillis().toString() + ".mp4"
                            )
                            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        }
                        val cr = activity.contentResolver
                        // insert returns null when the provider rejects the new row; that case
                        // skips all writing and goes straight to the failure toast.
                        val uri = cr.insert(collection, values)
                        if (uri != null) {
                            var outputStream: OutputStream? = null
                            var iStream: FileInputStream? = null
                            try {
                                outputStream = cr.openOutputStream(uri)
                                val file = File(videoPath)
                                iStream = FileInputStream(file)
                                if (outputStream != null) {
                                    // The file is copied in 8192-byte chunks until read returns -1
                                    // at end of file; for example, a 20,000-byte file is written
                                    // as 8192, 8192 and then 3616 bytes.
                                    val bytes = ByteArray(8192)
                                    var count = iStream.read(bytes)
                                    while (count >= 0) {
                                        outputStream.write(bytes, 0, count)
                                        count = iStream.read(bytes)
                                    }
                                }
                                outputStream?.flush()
                            } catch (e: java.lang.Exception) {
                                // A failed copy's entry is removed, so no broken video stays in
                                // the gallery.
                                cr.delete(uri, null, null)
                                throw e
                            } finally {
                                // Both streams are closed whether the copy succeeded or failed,
                                // the input stream first.
                                iStream?.close()
                                outputStream?.close()
                            }
                            // The media scanner is given the new entry with its MIME type; the
                            // null callback means completion is not waited for.
                            MediaScannerConnection.scanFile(
                                activity.applicationContext,
                                arrayOf(uri.getPath()), arrayOf("video/mp4"), null
                            )

                            activity.runOnUiThread {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.preserve_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            activity.runOnUiThread {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.preserve_fail),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // This catches the error rethrown after the entry is deleted, as well as
                        // failures from insert or from opening the source file, such as a missing
                        // videoPath, and reports them all as a failed save.
                        activity.runOnUiThread {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.preserve_fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                val dialog = target as ConfirmDialogFragment
                dialog.dismiss()
                // The dialog is dismissed before onConfirm runs; onConfirm is skipped when it is
                // null and always receives true.
                dialog.onConfirm?.invoke(true)
            }

            else -> {
                // Every type other than 0 to 3 lands here, so target must then be a
                // FileTypeAdapter.
                val fragment = target as FileTypeAdapter
                // requireContext throws if the fragment is not attached; the media screen is
                // started with the fixed argument 2.
                MediaBaseActivity.Launcher.start(
                    fragment.requireContext(),
                    2
                )
            }
        }
    }
}
