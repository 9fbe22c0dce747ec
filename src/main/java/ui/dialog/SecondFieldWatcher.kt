/*
 * Watches a text field of an InputDialogFragment and calls its updateButtonState on each change,
 * keeping the submit button in step.
 */
package ui.dialog

import android.text.Editable
import android.text.TextWatcher

class SecondFieldWatcher(val dialog: InputDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.updateButtonState()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
