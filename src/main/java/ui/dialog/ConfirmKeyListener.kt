/*
 * Returning true for KEYCODE_BACK consumes both its down and up events. Any other key returns
 * false and is handled normally.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Swallows the Back key, so the confirm dialog can only be closed by its own buttons.
 */
class ConfirmKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
