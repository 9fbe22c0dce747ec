/*
 * Consumes both halves of a Back press but cancels only on ACTION_UP, so one press cancels the
 * dialog once. Keys other than Back return false.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back cancels the input dialog when released; other keys go on to the focused field.
 */
class InputKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) {
            dialog.cancel()
        }
        return true
    }
}
