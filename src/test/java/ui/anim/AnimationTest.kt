/*
 * Checks SegmentedInterpolator at fixed points, and ScrollingDigitalAnimTextView counting up to a
 * number between its prefix and postfix. The view is built on a FeedbackActivity, so that
 * destroying that screen can be seen to stop a running count. Time moves only on the main looper's
 * clock: in one jump with idle, or task by task with playFor, so the count can be caught midway.
 */
package ui.anim

import android.os.Looper
import android.os.SystemClock
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.activity.FeedbackActivity
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.ScrollingDigitalAnimTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Interpolation curves and the count-up number text. */
@RunWith(RobolectricTestRunner::class)
class AnimationTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper task by task (each animation frame moves the clock on) for about [ms]. */
    private fun playFor(ms: Long) {
        // The end is taken from the looper's virtual clock, which only the tasks run below move
        // forward.
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask()
    }

    @Test
    fun segmentedInterpolatorRunsFromZeroToOneAlongItsSegments() {
        val segmented = SegmentedInterpolator()
        // Both ends are pinned at 0 and 1; between them the output runs ahead of the input, 0.2 at
        // 0.1 and 0.85 at 0.675.
        assertEquals(0f, segmented.getInterpolation(0f), 1e-6f)
        assertEquals(0.2f, segmented.getInterpolation(0.1f), 1e-6f)
        assertEquals(0.7f, segmented.getInterpolation(0.35f), 1e-6f)
        assertEquals(0.85f, segmented.getInterpolation(0.675f), 1e-6f)
        assertEquals(1f, segmented.getInterpolation(1f), 1e-6f)
    }

    @Test
    fun numberTextCountsUpWithPrefixAndPostfixAndStopsWithItsScreen() {
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val view = ScrollingDigitalAnimTextView(controller.get())
        view.prefixString = "Found "
        view.postfixString = " files"
        // Reads the number back out of the text; the match fails with a null error if the prefix
        // or postfix went missing.
        fun count() = Regex("Found (\\d+) files").matchEntire(view.text)!!.groupValues[1].toInt()

        view.setNumberString("1234")
        playFor(1000)
        // After one second the count is past 0 but not yet at 1234.
        assertTrue(view.text.toString(), count() in 1..1233)
        idle(2000)
        // Another two seconds let the count finish on the exact value.
        assertEquals("Found 1234 files", view.text.toString())

        // Negative or non-numeric values are shown as they are, without counting.
        view.setNumberString("-5")
        assertEquals("Found -5 files", view.text.toString())
        view.setNumberString("abc")
        assertEquals("Found abc files", view.text.toString())

        // A new count restarts from 0; destroying the screen cancels it before the end.
        view.setNumberString("500")
        // Setting a new value shows 0 right away, before any frame runs.
        assertEquals("Found 0 files", view.text.toString())
        controller.pause().stop().destroy()
        idle(3000)
        assertEquals("Found 0 files", view.text.toString())
    }
}
