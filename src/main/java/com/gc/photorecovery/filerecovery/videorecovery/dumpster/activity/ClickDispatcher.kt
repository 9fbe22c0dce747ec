/*
 * Click listener that picks its action from kind and casts target to the class that action needs,
 * so a mismatched kind and target throw ClassCastException on click. Kinds 0 and 1 finish an
 * activity, 2 shares a preview image, and any other kind opens SettingActivity.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.FileTypeAdapter
import java.io.File

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as FeedbackActivity).finish()
            1 -> (target as MediaBaseActivity).finish()
            2 -> with(target as PhotoPreviewActivity) {
                val file = File(imagePath)
                // The file must lie under a path that the FileProvider with this authority
                // exposes, or getUriForFile throws IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(
                    this,
                    "com.gc.photorecovery.filerecovery.videorecovery.dumpster.fileprovider",
                    file
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                // Lets the app picked in the chooser read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, ""))
            }

            else -> {
                val context: Context = (target as FileTypeAdapter).requireContext()
                val intent = Intent(context, SettingActivity::class.java)
                intent.putExtra("from", 0)
                context.startActivity(intent)
            }
        }
    }
}
