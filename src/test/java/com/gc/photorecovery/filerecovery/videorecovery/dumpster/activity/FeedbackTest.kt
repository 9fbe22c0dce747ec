/*
 * Exercises FeedbackActivity through its view binding. The send control is enabled and fully
 * opaque only while the input has text. A click starts an ACTION_SENDTO mailto intent whose
 * subject and body carry the typed text and a device summary. The subject gains a (VIP) prefix
 * while AndroidUtils.argumentsChecked is true.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageButton
import app.util.AndroidUtils
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Feedback: send only with text; send opens the support mail with subject and device summary. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @After
    fun notVip() {
        // Reset so that a subscriber flag set in one test does not carry into the next.
        AndroidUtils.argumentsChecked = false
    }

    private fun launch() =
        Robolectric.buildActivity(FeedbackActivity::class.java, Intent().putExtra("from", "")).setup().get()

    /** A mail app that answers ACTION_SENDTO mailto:, as the code's check looks for. */
    private fun installMailApp() {
        // Without this registration no activity handles mailto and send starts nothing, as the
        // second test shows.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val mail = ComponentName("mail.example", "mail.example.Compose")
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
    }

    @Test
    fun typedFeedbackIsMailedToSupport() {
        installMailApp()
        val activity = launch()
        val send = activity.binding.message
        assertFalse(send.isEnabled)
        assertEquals(0.4f, send.alpha, 0.001f)

        activity.binding.input.setText("The app is great")
        assertTrue(send.isEnabled)
        assertEquals(1f, send.alpha, 0.001f)
        send.performClick()
        // The send may be posted, so the looper runs before the started intent is read.
        ShadowLooper.idleMainLooper()

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val subject = activity.getString(R.string.app_name) + "\t" + activity.getString(R.string.feedback)
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is the typed text, a blank line and the other label, followed by a bracketed
        // summary of tab-separated fields such as Brand and os.
        assertTrue(body, body.startsWith("The app is great\n\n" + activity.getString(R.string.other) + "(App\t"))
        assertTrue(body, body.contains("Brand\t") && body.contains("os\tv") && body.endsWith(")"))

        activity.binding.input.setText("")
        assertFalse(send.isEnabled)
        // The back control is found by its type, the first ImageButton in the toolbar, rather than
        // by a view id.
        val toolbar = activity.binding.appBar.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendChecksTheMailIntentAndMarksSubscribers() {
        val activity = launch()
        val shadow = shadowOf(activity)
        activity.binding.message.performClick() // empty text: nothing is sent
        activity.binding.input.setText("Hi")
        activity.binding.message.performClick() // no mail app: nothing is started, the screen stays
        // Neither click started anything: the first had empty text, and for the second no app
        // handled mailto.
        assertNull(shadow.nextStartedActivity)
        assertFalse(activity.isFinishing)

        installMailApp()
        // Marks the user as a subscriber, which here changes only the subject prefix.
        AndroidUtils.argumentsChecked = true
        activity.binding.message.performClick()
        val subject = shadow.nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT)!!
        assertEquals("(VIP)" + activity.getString(R.string.app_name) + "\t" + activity.getString(R.string.feedback), subject)
    }
}
