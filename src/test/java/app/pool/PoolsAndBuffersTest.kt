/*
 * Checks the two pools' shared contract, Pair equality and printing, that ByteBufferRewinder
 * resets the position but keeps the limit, and that ThrowableSuppressor adds to the suppressed
 * list.
 */
package app.pool

import app.throwable.ThrowableSuppressor
import data.buffer.ByteBufferRewinder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/**
 * Object pools, the Pair they hand around, the byte holders Glide reads, and the suppressor.
 * Robolectric because the suppressor reads android.os.Build by reflection (outside the sandbox
 * that would break later Robolectric tests in the same JVM).
 */
@RunWith(RobolectricTestRunner::class)
class PoolsAndBuffersTest {
    @Test
    fun poolsKeepUpToTheirSizeRefuseDuplicatesAndHandOutLastInFirst() {
        // A pool must hold at least one instance, so size 0 is rejected at construction.
        assertThrows(IllegalArgumentException::class.java) { SimplePool<Any>(0) }
        // SimplePool and SynchronizedPool run the same steps, each with room for two instances, so
        // both must keep one contract.
        for (pool in listOf<Pool<Any>>(SimplePool(2), SynchronizedPool(2))) {
            val a = Any()
            val b = Any()
            assertNull(pool.acquire())
            assertTrue(pool.release(a))
            // Releasing an instance that is already in the pool throws rather than storing it
            // twice.
            assertThrows(IllegalStateException::class.java) { pool.release(a) }
            assertTrue(pool.release(b))
            // a and b fill the two slots, so a third release returns false.
            assertFalse("full pool drops the instance", pool.release(Any()))
            // Last in, first out: b was released last, so it is handed out first.
            assertSame(b, pool.acquire())
            assertSame(a, pool.acquire())
            assertNull(pool.acquire())
            // Once handed out, the same instance may come back.
            assertTrue(pool.release(a))
        }
    }

    @Test
    fun pairComparesByContentsIncludingNulls() {
        assertEquals(Pair("a", null), Pair("a", null))
        // Equal pairs with null members must also produce equal hashes.
        assertEquals(Pair("a", null).hashCode(), Pair("a", null).hashCode())
        assertNotEquals(Pair("a", "b"), Pair("a", null))
        assertNotEquals(Pair("a", "b"), Pair("b", "a"))
        assertEquals("Pair{a b}", Pair("a", "b").toString())
    }

    @Test
    fun buffersAreRewoundToTheStart() {
        val buffer = ByteBuffer.wrap(byteArrayOf(5, 6, 7, 8))
        // After limit 3 and two gets the position is 2, so the rewind must reset it to 0 while
        // leaving the limit at 3.
        buffer.limit(3)
        buffer.get()
        buffer.get()
        val rewinder = ByteBufferRewinder.Factory().build(buffer)
        val again = rewinder.rewindAndGet() as ByteBuffer
        assertSame(buffer, again)
        assertEquals(0, again.position())
        assertEquals(3, again.limit())
        assertEquals(5.toByte(), again.get())
    }

    @Test
    fun suppressorRecordsTheSecondThrowableOnTheFirst() {
        val cause = IllegalStateException("first")
        val other = RuntimeException("second")
        ThrowableSuppressor().suppress(cause, other)
        // The cause's suppressed array holds exactly the one throwable that was added.
        assertArrayEquals(arrayOf<Throwable>(other), cause.suppressed)
    }
}
