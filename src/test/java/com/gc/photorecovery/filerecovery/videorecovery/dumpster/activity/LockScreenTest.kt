/*
 * Stores 2580 as the lock password before each test, launches the lock screen, and types on its
 * keypad with real touch down and up events instead of clicks. The first test checks that digits
 * build up in the indicator and that the fourth correct digit finishes the screen. The second
 * covers backspace, and a full wrong code that ignores a fifth digit and clears after a short
 * delay. It also covers a release outside the key and a back key that does nothing.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.consent.AppSettings
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.PasswordIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The lock screen's keypad against the stored password. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private lateinit var activity: PasswordLockScreenActivity
    /**
     * A getter, so it is looked up anew on each use, after launch has assigned activity.
     */
    private val indicator get() = activity.findViewById<PasswordIndicatorView>(R.id.indicator)
    /**
     * '<' maps to the cancel key, which acts as backspace in the typed code strings.
     */
    private val keys = mapOf('1' to R.id.btn1, '2' to R.id.btn2, '3' to R.id.btn3, '4' to R.id.btn4, '5' to R.id.btn5,
        '6' to R.id.btn6, '7' to R.id.btn7, '8' to R.id.btn8, '9' to R.id.btn9, '0' to R.id.btn0, '<' to R.id.btn_cancel)

    @Before
    fun launch() {
        // Set before the activity is built, so the screen starts with this password and its length
        // of four.
        AppSettings.Accessor.instance.screenPassword = "2580"
        activity = Robolectric.buildActivity(PasswordLockScreenActivity::class.java).setup().get()
    }

    /** A finger press and release inside each key, as the keypad's touch listener expects. */
    private fun type(code: String) = code.forEach { c ->
        val key = activity.findViewById<View>(keys.getValue(c))
        val t = SystemClock.uptimeMillis()
        // The point 2,2 lies inside the key's bounds, so the following up event counts as a press
        // on that key.
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2f, 2f, 0))
    }

    @Test
    fun storedCodeUnlocks() {
        assertEquals(4, indicator.passwordLength)
        type("258")
        assertEquals("258", indicator.password)
        assertFalse(activity.isFinishing)
        type("0")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongCodeClearsAfterDelayAndBackspaceRemovesOneDigit() {
        type("12<")
        assertEquals("1", indicator.password)
        type("<<")
        assertEquals("", indicator.password)
        type("1234")
        assertEquals("1234", indicator.password)
        type("9") // the indicator is full: ignored
        assertEquals("1234", indicator.password)
        // Idling 250 ms of main looper time runs the delayed clear that follows a wrong full code;
        // without it the four digits would still show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals("", indicator.password)
        assertFalse(activity.isFinishing)
        // A release outside the key does nothing.
        val key = activity.findViewById<View>(R.id.btn1)
        val t = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        // The up event lands ten pixels past the key's right edge, outside its bounds, so no digit
        // is added.
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, key.width + 10f, 2f, 0))
        assertEquals("", indicator.password)
        // Back is swallowed.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
