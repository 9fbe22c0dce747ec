/*
 * Shows ConfirmDialogFragment, InputDialogFragment and CancelableDialogFragment over a
 * FeedbackActivity, and drives them through their binding views, key events and cancel calls. show
 * and gone idle the main looper because fragment transactions run later: a dialog is attached, or
 * removed, only after that idle. The last test saves the activity's state first, to check that
 * CancelableDialogFragment can still be shown and dismissed then.
 */
package ui.dialog

import android.os.Bundle
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app's three dialog fragments, shown over a real screen of the app and driven by clicks. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Built as a field, so JUnit's fresh test instance gives each test its own set-up
     * FeedbackActivity.
     */
    private val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
    private val activity: FragmentActivity get() = controller.get()

    private fun <T : DialogFragment> show(dialog: T, tag: String): T {
        // show commits a transaction that runs later; the idle below attaches the dialog before it
        // is returned.
        dialog.show(activity.supportFragmentManager, tag)
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun gone(tag: String): Boolean {
        // Idles first, so a pending dismiss has been carried out before the fragment is looked up
        // by its tag.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag(tag) == null
    }

    @Test
    fun confirmDialogAnswersYesOrNoAndCannotBeCancelled() {
        val answers = mutableListOf<Boolean>()
        // onConfirm records each answer, so the list shows the value and order of every click.
        val yes = show(ConfirmDialogFragment().apply { onConfirm = { answers += it } }, "yes")
        val dialog = yes.requireDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // Back is swallowed by the key listener: the dialog stays.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)

        // The message with the underlined link in the middle.
        val content = yes.binding!!.labelThree.text
        assertEquals("Please read and accept our Privacy Policy before you continue.", content.toString())
        val spans = (content as Spanned).getSpans(0, content.length, UnderlineSpan::class.java)
        assertEquals(1, spans.size)
        // The span covers exactly the Privacy Policy words and nothing around them.
        assertEquals("Privacy Policy", content.subSequence(content.getSpanStart(spans[0]), content.getSpanEnd(spans[0])).toString())

        // labelOne answers true and closes the dialog; labelTwo below answers false.
        yes.binding!!.labelOne.performClick()
        assertEquals(listOf(true), answers)
        assertTrue(gone("yes"))

        val no = show(ConfirmDialogFragment().apply { onConfirm = { answers += it } }, "no")
        no.binding!!.labelTwo.performClick()
        assertEquals(listOf(true, false), answers)
        assertTrue(gone("no"))
    }

    @Test
    fun inputDialogEnablesSubmitOnlyWithBothFields() {
        val input = show(InputDialogFragment(), "input")
        val b = input.binding!!
        val submit: TextView = b.submit
        // Disabled shows as alpha 0.4 together with isEnabled false; enabled is alpha 1.
        fun dimmed() = submit.alpha == 0.4f && !submit.isEnabled
        assertTrue(dimmed())
        b.inputOne.setText("1234")
        assertTrue(dimmed())
        b.inputTwo.setText("4321")
        assertTrue(submit.alpha == 1f && submit.isEnabled)
        // Clearing either field disables the button again: both must be non-empty.
        b.inputOne.setText("")
        assertTrue(dimmed())
    }

    @Test
    fun cancelableDialogFollowsItsArgument() {
        // enable_cancel set to false makes both the fragment and its Dialog non-cancelable;
        // without the argument, both are cancelable.
        val locked = show(CancelableDialogFragment().apply {
            arguments = Bundle().apply { putBoolean("enable_cancel", false) }
        }, "locked")
        assertFalse(locked.isCancelable)
        assertFalse(shadowOf(locked.requireDialog()).isCancelable)
        locked.dismiss()
        assertTrue(gone("locked"))

        val free = show(CancelableDialogFragment(), "free")
        assertTrue(free.isCancelable)
        assertTrue(shadowOf(free.requireDialog()).isCancelable)
        // Cancelling the Dialog removes the fragment too.
        free.requireDialog().cancel()
        assertTrue(gone("free"))
    }

    @Test
    fun cancelableDialogShowsAndDismissesAfterStateIsSaved() {
        // Pausing and stopping, then saving state, puts the fragment manager in its state-saved
        // mode.
        controller.pause().stop().saveInstanceState(Bundle())
        assertTrue(activity.supportFragmentManager.isStateSaved)
        // A plain DialogFragment would throw here ("after onSaveInstanceState").
        val dialog = show(CancelableDialogFragment(), "late")
        assertEquals(dialog, activity.supportFragmentManager.findFragmentByTag("late"))
        dialog.dismiss()
        assertTrue(gone("late"))
    }
}
