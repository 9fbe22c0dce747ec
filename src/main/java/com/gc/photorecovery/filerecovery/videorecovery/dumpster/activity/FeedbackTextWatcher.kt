/*
 * Keeps the feedback send view enabled at full opacity only while the input holds text, and
 * disabled at 0.4 alpha once it is empty.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class FeedbackTextWatcher(val activity: FeedbackActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.apply {
            // Reads the bound input rather than s, so this watcher is meant for that same field
            // only.
            val input = binding.input.text.toString()
            if (!TextUtils.isEmpty(input) && input.isNotEmpty()) {
                binding.message.alpha = 1.0F
                binding.message.isEnabled = true
            } else {
                binding.message.alpha = 0.4F
                binding.message.isEnabled = false
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
