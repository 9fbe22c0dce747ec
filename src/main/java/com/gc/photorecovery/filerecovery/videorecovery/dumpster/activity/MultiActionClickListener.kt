/*
 * Click listener that branches on kind and casts target to the class each branch needs, so kind
 * and target must match or the click throws ClassCastException. Kind 0 sends feedback mail, 1 and
 * 3 finish an activity, 2 opens a share chooser, and any other kind starts MediaBaseActivity
 * through its Launcher with 1.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.mainFragment.FileTypeAdapter
import app.util.AndroidUtils

class MultiActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as FeedbackActivity).apply {
                val text = binding.input.text.toString()
                // Nothing happens for empty input, and no mail is started unless some app handles
                // mailto: intents.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        if (Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).resolveActivity(packageManager) != null) {
                            val intentMail = Intent(Intent.ACTION_SENDTO)
                            var subject = getString(R.string.app_name) + "\t" + getString(R.string.feedback)
                            // When AndroidUtils.argumentsChecked is true, the subject gets a (VIP)
                            // prefix.
                            if (AndroidUtils.argumentsChecked) {
                                subject = "(VIP)" + getString(R.string.app_name) + "\t" + getString(R.string.feedback)
                            }
                            intentMail.data = Uri.parse("mailto:")
                            intentMail.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                            intentMail.putExtra(Intent.EXTRA_SUBJECT, subject)
                            // The body is the typed text, a blank line, then the other string
                            // followed by deviceInfo in parentheses.
                            intentMail.putExtra(Intent.EXTRA_TEXT, "$text\n\n${getString(R.string.other)}($deviceInfo)")
                            startActivity(intentMail)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            1 -> (target as PasswordSettingActivity).finish()

            2 -> with(target as SettingActivity) {
                val title = getString(R.string.text_share_app)

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intent.putExtra(Intent.EXTRA_TEXT, "")

                // The chooser title repeats the share subject string.
                startActivity(Intent.createChooser(intent, getString(R.string.text_share_app)))
            }

            3 -> (target as VideoPreviewActivity).finish()

            else -> {
                val context: Context = (target as FileTypeAdapter).requireContext()
                MediaBaseActivity.Launcher.start(context, 1)
            }
        }
    }
}
