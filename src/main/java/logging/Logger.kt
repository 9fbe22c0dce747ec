/*
 * Writes debug lines under one fixed tag, and the two-argument form fills the format's single
 * argument. Example: a 25-character tag plus the 3-character prefix makes 28 characters, which are
 * cut to 23.
 */
package logging

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG = "AppLog"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(format: String, arg: String) {
        Log.d(TAG, String.format(format, arg))
    }

    /** A log tag with the "WM-" prefix, cut to the 23 characters a tag may have. */
    @JvmStatic
    fun tagWithPrefix(tag: String): String = ("WM-" + tag).take(23)
}
