/*
 * Handles clicks for several screens through one listener, choosing the action by the integer type
 * code and casting the held target to the class that branch expects. Codes 0 to 4 map to the intro
 * pager, the password setting dialog, the agreement page, video sharing and a confirm dialog. Any
 * other code falls to the adapter branch. The caller must pair each code with a target of the
 * matching class, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.FileTypeAdapter
import ui.dialog.ConfirmDialogFragment
import ui.dialog.InputDialogFragment
import java.io.File

class ActivityClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as IntroductoryPageActivity).apply {
                val currentItem = binding.pager.currentItem
                // Advances only while not on the last page: with 3 layouts, item 1 moves to 2, but
                // item 2 stays, since 2 < 2 is false. The !! throws if the adapter or its layout
                // list is null.
                if (currentItem < pagerAdapter?.layoutIds?.size!! - 1) {
                    binding.pager.currentItem = currentItem + 1
                }
            }
            1 -> (target as PasswordSettingActivity).apply {
                val manager = supportFragmentManager
                // The action is handed to the dialog as its submit callback, so the settings
                // content is revealed only after the user submits.
                val action = PasswordSettingVisibleAction(this)
                // Only one password dialog at a time
                if (manager.findFragmentByTag("showDialogPasswordSettingFragment") == null) {
                    val dialog = InputDialogFragment()
                    dialog.onSubmit = action
                    dialog.show(manager, "showDialogPasswordSettingFragment")
                }
            }
            2 -> (target as SettingActivity).apply {
                val title = getString(R.string.text_agreement)
                WebActivity.Launcher.start(this, title, "https://policy.example/fr_privacy.html")
            }
            3 -> (target as VideoPreviewActivity).apply {
                val file = File(videoPath)
                // The authority string has to match the FileProvider declared for this app, or
                // getUriForFile throws.
                val videoUri = FileProvider.getUriForFile(
                    this,
                    "com.gc.photorecovery.filerecovery.videorecovery.dumpster.fileprovider",
                    file
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                intent.putExtra(Intent.EXTRA_STREAM, videoUri)
                // Without this grant, the app picked from the chooser could not read the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, ""))
            }
            4 -> (target as ConfirmDialogFragment).apply {
                dismiss()
                // The confirm callback runs after dismissal with false.
                onConfirm?.invoke(false)
            }
            else -> (target as FileTypeAdapter).apply {
                MediaBaseActivity.Launcher.start(requireContext(), 3)
            }
        }
    }
}
