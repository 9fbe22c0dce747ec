/*
 * Checks that each task listener calls back only for its own outcome and stays silent after clear,
 * and that MainThreadExecutor defers work to the main looper. It also checks that the elapsed
 * clock follows the looper's virtual time and that the wall clock matches
 * System.currentTimeMillis.
 */
package app.tasks

import android.os.Looper
import clock.Clock
import clock.ElapsedRealtimeClockFactory
import clock.WallClockFactory
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import kotlin.math.abs

/** Task listeners with their executors, and the two clocks. */
@RunWith(RobolectricTestRunner::class)
class TasksAndClocksTest {
    @Test
    fun eachListenerDispatchesOnlyItsOutcomeAndNothingAfterClear() {
        val calls = mutableListOf<String>()
        // DirectExecutor runs each callback inline, so the calls can be checked right after
        // onComplete.
        val direct = DirectExecutor()
        val listeners = listOf(
            SuccessTaskListener(direct, OnSuccessListener<String> { calls += "success:$it" }),
            CanceledTaskListener(direct, OnCanceledListener { calls += "canceled" }),
            CompleteTaskListener(direct, OnCompleteListener<String> { calls += "complete:${it.isSuccessful}" }),
        )
        val ok = Tasks.forResult("r")
        val cancelled = Tasks.forCanceled<String>()
        for (t in listOf(ok, Tasks.forException(RuntimeException()), cancelled)) listeners.forEach { it.onComplete(t) }
        // The failed task reaches only the complete listener. A cancelled task counts as not
        // successful, which gives complete:false twice.
        assertEquals(listOf("success:r", "complete:true", "complete:false", "canceled", "complete:false"), calls)

        calls.clear()
        // After clear, no task outcome reaches any callback.
        listeners.forEach { it.clear(); it.onComplete(ok); it.onComplete(cancelled) }
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun mainThreadExecutorRunsLaterOnTheMainLooperAndSkipsListenersClearedMeanwhile() {
        val calls = mutableListOf<String>()
        val main = MainThreadExecutor()
        val kept = CompleteTaskListener(main, OnCompleteListener<String> {
            calls += "kept on main: ${Looper.myLooper() == Looper.getMainLooper()}"
        })
        val dropped = SuccessTaskListener(main, OnSuccessListener<String> { calls += "dropped" })
        val ok = Tasks.forResult("r")
        // The task is completed on a background thread that is joined, so any callback must have
        // been posted rather than run inline.
        Thread { kept.onComplete(ok) }.apply { start(); join() }
        dropped.onComplete(ok)
        // Nothing has run yet, because the main looper has not been idled.
        assertEquals(emptyList<String>(), calls)
        // dropped is cleared while its posted work is still waiting, so it must stay silent when
        // the looper runs.
        dropped.clear()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("kept on main: true"), calls)
    }

    @Test
    fun clocksReadElapsedAndWallTime() {
        val elapsed = ElapsedRealtimeClockFactory.Holder.INSTANCE.get() as Clock
        val start = elapsed.now()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Idling the main looper for 5 s must advance the elapsed clock by exactly 5000 ms.
        assertEquals(start + 5000, elapsed.now())

        val wall = WallClockFactory.Holder.INSTANCE.get() as Clock
        // The wall clock only has to be within one second of System.currentTimeMillis.
        assertTrue(abs(wall.now() - System.currentTimeMillis()) < 1000)
    }
}
