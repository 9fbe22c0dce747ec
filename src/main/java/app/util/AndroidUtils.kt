/*
 * Groups unrelated helpers. The companion holds static functions for searching, sizing, character
 * comparison, animator timing and picking HPKE primitives from numeric identifiers. The class
 * itself implements several callback interfaces, so one object can serve as a file encoder, task
 * continuation, object constructor or splitter factory. Mutable shared state lives only in
 * companion fields, such as the reflection lookup that setViewVisibilityFlags caches on its first
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import buffers.BufferFiles
import com.google.android.gms.ads.internal.util.zzbb
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.AesGcmHpkeAead
import com.google.android.gms.internal.ads.ChaCha20Poly1305HpkeAead
import com.google.android.gms.internal.ads.HkdfHpkeKdf
import com.google.android.gms.internal.ads.HpkeAead
import com.google.android.gms.internal.ads.HpkeKem
import com.google.android.gms.internal.ads.NistCurvesHpkeKem
import com.google.android.gms.internal.ads.SplitStrategy
import com.google.android.gms.internal.ads.SplittingIterator
import com.google.android.gms.internal.ads.X25519HpkeKem
import com.google.android.gms.internal.ads.zzfks
import com.google.android.gms.internal.ads.zzfpd
import com.google.android.gms.internal.ads.zzgme
import com.google.android.gms.internal.ads.zzgsg
import com.google.android.gms.internal.ads.zzgsj
import com.google.android.gms.internal.measurement.zzki
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import defaults.DefaultInstance
import encoding.CachePolicy
import encoding.EncodeOptions
import encoding.FileEncoder
import gif.GifImage
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.Symbol
import resource.LoadedResource

class AndroidUtils() : FileEncoder, Continuation<Boolean, Any?>, zzgsg, zzgsj, zzbb, zzfks, SplitStrategy, zzki, zze,
    ObjectConstructor<Any> {

    /**
     * Both secondary constructors discard their argument and run the no-argument constructor, so
     * the value passed has no effect.
     */
    constructor(value: Int) : this()

    constructor(value: Any?) : this()

    companion object {

        // Holds the result of looking up View's mViewFlags field. It stays null until a lookup
        // succeeds.
        @JvmField
        var ViewFlagsField: Field? = null

        // Set after the first lookup attempt, whether or not it succeeded, so a missing field is
        // never searched for again.
        @JvmField
        var ViewFlagsFieldResolved: Boolean = false

        @JvmField
        var enabled: Boolean = true

        @JvmField
        var active: Boolean = false

        // The VIP flag: true while a subscription or purchase is active.
        @JvmField
        var argumentsChecked: Boolean = false

        // Set until the first interstitial has been dismissed.
        @JvmField
        var firstInterstitialPending: Boolean = true

        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val INSTANCE = AndroidUtils()

        @JvmField
        val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

        @JvmStatic
        fun singletonFirstEntry(map: LinkedHashMap<*, *>): Map<*, *> {
            // Takes the first entry in insertion order; an empty map makes next() throw
            // NoSuchElementException.
            val entry: Map.Entry<*, *> = map.entries.iterator().next()
            return java.util.Collections.singletonMap(entry.key, entry.value)
        }

        // Pads the set with an empty animator that lasts as long as the longest item.
        @JvmStatic
        fun playTogetherWithDelay(
            animatorSet: AnimatorSet,
            items: ArrayList<Animator>
        ) {
            // Example: items with delay 100 and duration 300, and with delay 0 and duration 500,
            // give max(400, 500) = 500; an empty list gives 0.
            var totalDuration = 0L
            for (i in 0 until items.size) {
                val item = items[i]
                val totalDurationWithDelay = item.getStartDelay() + item.duration
                totalDuration = Math.max(totalDuration, totalDurationWithDelay)
            }

            val timingAnimator: ValueAnimator = ValueAnimator.ofInt(0, 0)
            timingAnimator.setDuration(totalDuration)
            // Inserted at the front of the caller's own list, so that list holds one extra element
            // after the call.
            items.add(0, timingAnimator)

            animatorSet.playTogether(items)
        }

        // Also true for characters such as the no-break space, which Character.isSpaceChar accepts
        // and Character.isWhitespace rejects.
        @JvmStatic
        fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

        // Searches the first size elements; returns -(insertion point + 1) when absent.
        @JvmStatic
        fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
            // Requires the first size elements to be sorted ascending. Size 0 skips the loop and
            // returns -1. With duplicates, any matching index may be returned.
            var lowIndex = 0
            var highIndex = size - 1
            while (lowIndex <= highIndex) {
                // The unsigned shift halves the sum as unsigned, so the midpoint stays correct
                // even when lowIndex + highIndex overflows Int.
                val midIndex = (lowIndex + highIndex).ushr(1)
                val midVal = array[midIndex]
                val cmp = midVal.compareTo(value)
                if (cmp < 0) {
                    lowIndex = midIndex + 1
                } else if (cmp > 0) {
                    highIndex = midIndex - 1
                } else {
                    return midIndex
                }
            }
            // Example: searching 4 in [1, 3, 5] moves lowIndex to 2, then highIndex to 1, and
            // returns -(2 + 1) = -3; the insertion point is recovered as -(-3) - 1 = 2.
            return -(lowIndex + 1)
        }

        // Searches the first size elements; returns -(insertion point + 1) when absent.
        @JvmStatic
        fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
            // Follows the same steps and preconditions as binarySearchInt, with a different
            // parameter order.
            var lowIndex = 0
            var highIndex = size - 1
            while (lowIndex <= highIndex) {
                val midIndex = (lowIndex + highIndex).ushr(1)
                val midVal = array[midIndex]
                if (midVal < value) {
                    lowIndex = midIndex + 1
                } else if (midVal > value) {
                    highIndex = midIndex - 1
                } else {
                    return midIndex
                }
            }
            return -(lowIndex + 1)
        }

        // Nothing checks that minimumValue is at most maximumValue; the lower bound is tested
        // first. Example: 15 with bounds 0 and 10 returns 10.
        @JvmStatic
        fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }

        @JvmStatic
        fun singletonListOf(
            aValue: Any?
        ): List<Any?> {
            return java.util.Collections.singletonList(aValue)
        }

        // Hash map capacity for the given entry count at a load factor of 0.75; negative counts pass through.
        @JvmStatic
        fun tableCapacity(expectedModCount: Int): Int {
            // Examples: 0 gives 1, 2 gives 3, 3 gives (3 / 0.75 + 1) = 5, and 12 gives 17. Any
            // count of 2^30 or more gives Int.MAX_VALUE.
            var res: Int = if (expectedModCount < 0) {
                expectedModCount
            } else if (expectedModCount < 3) {
                expectedModCount + 1
            } else if (expectedModCount < 1 shl 30) {
                (expectedModCount / .75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
            return res
        }

        @JvmStatic
        fun getDefaultInstance(): DefaultInstance {
            return DefaultInstance
        }

        @JvmStatic
        fun checkArgument(b: Boolean) {
            if (!b) {
                throw IllegalArgumentException()
            }
        }

        // Returns the coroutine scope stored on the lifecycle, creating and registering it on first use.
        @JvmStatic
        fun LifecycleOwner.lifecycleScope(): LifecycleCoroutineScope = lifecycleScope

        // The owner's lifecycle scope, cancelled when its lifecycle is destroyed.
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

        @JvmStatic
        @Throws(InvalidAlgorithmParameterException::class)
        fun createAead(params: zzgme): HpkeAead {
            // Maps the value of params.zze(): 3 and 4 give AesGcmHpkeAead built with 16 and 32, 5
            // gives ChaCha20Poly1305HpkeAead, and any other value throws IllegalArgumentException.
            if (params.zze() == 3) {
                return AesGcmHpkeAead(16)
            }
            if (params.zze() == 4) {
                return AesGcmHpkeAead(32)
            }
            if (params.zze() != 5) {
                throw IllegalArgumentException("Unrecognized HPKE AEAD identifier")
            }
            return ChaCha20Poly1305HpkeAead()
        }

        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            // With ignoreCase, both characters are upper-cased and, if those still differ,
            // lower-cased again. Example: 'a' and 'A' both become 'A' and compare equal.
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun createKem(params: zzgme): HpkeKem {
            // Maps the value of params.zzg(): 3 gives an X25519 KEM built on an HmacSha256 KDF,
            // and 4, 5 and 6 give NistCurvesHpkeKem for curves 1, 2 and 3. Any other value throws.
            if (params.zzg() == 3) {
                return X25519HpkeKem(HkdfHpkeKdf("HmacSha256", 1), 6)
            }
            if (params.zzg() == 4) {
                return NistCurvesHpkeKem.fromCurve(1)
            }
            if (params.zzg() == 5) {
                return NistCurvesHpkeKem.fromCurve(2)
            }
            if (params.zzg() != 6) {
                throw IllegalArgumentException("Unrecognized HPKE KEM identifier")
            }
            return NistCurvesHpkeKem.fromCurve(3)
        }

        @JvmStatic
        fun createKdf(params: zzgme): HkdfHpkeKdf {
            // Maps the value of params.zzf(): 3, 4 and 5 select HKDF over HmacSha256, HmacSha384
            // and HmacSha512. Any other value throws IllegalArgumentException.
            if (params.zzf() == 3) {
                return HkdfHpkeKdf("HmacSha256", 1)
            }
            if (params.zzf() == 4) {
                return HkdfHpkeKdf("HmacSha384", 1)
            }
            if (params.zzf() != 5) {
                throw IllegalArgumentException("Unrecognized HPKE KDF identifier")
            }
            return HkdfHpkeKdf("HmacSha512", 1)
        }
    }

    override fun getCachePolicy(key: EncodeOptions): CachePolicy {
        return CachePolicy.SOURCE
    }

    override fun iterator(splitter: zzfpd, sequence: CharSequence): Iterator<*> {
        // Each call returns a new iterator over sequence, driven by splitter.
        return SplittingIterator(splitter, sequence)
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var result = false
        // These casts are unchecked: data must be a LoadedResource whose get() returns a GifImage,
        // or a ClassCastException reaches the caller.
        val encoder = data as LoadedResource<*>
        val drawable = encoder.get() as GifImage
        try {
            val buffer: ByteBuffer =
                drawable.state.loader.decoder.getData().asReadOnlyBuffer()
            BufferFiles.writeToFile(buffer, file)
            // Becomes true only after the write completes. An IOException leaves it false, and
            // other exceptions escape.
            result = true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
        }
        return result
    }

    override fun construct(): Any {
        return LinkedTreeMap<Any, Any>()
    }

    @Throws(ApiException::class)
    override fun then(task: Task<Boolean>): Any? {
        val isUnregistered: kotlin.Boolean = task.result!!
        // A false result becomes an ApiException with ERROR status; true makes the continuation
        // return null.
        if (!isUnregistered)
            throw ApiException(Status(CommonStatusCodes.ERROR, "listener already unregistered"))
        else
            return null
    }

    // Writes the visibility bits of the hidden View.mViewFlags field through reflection.
    fun setViewVisibilityFlags(mask: Int, view: View) {
        // Because the flag and the field are companion fields, every instance shares one lookup
        // attempt.
        if (!ViewFlagsFieldResolved) {
            try {
                val field: Field = View::class.java.getDeclaredField("mViewFlags")
                ViewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // field not present on this platform; flags are left untouched
            }
            ViewFlagsFieldResolved = true
        }
        val field: Field? = ViewFlagsField
        if (field != null) {
            try {
                val flags: Int = field.getInt(view)
                // Clears the bits in 0xC and then ORs in mask, so mask bits outside 0xC are set
                // too. Example: flags 0x1D and mask 0x4 give 0x1D and not 0xC = 0x11, then 0x11 or
                // 0x4 = 0x15.
                field.setInt(view, mask or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // flags are left untouched
            }
        }
    }

    /**
     * This method and the five after it each throw a message-less NullPointerException and never
     * return normally.
     */
    fun abort() {
        throw NullPointerException()
    }

    fun bail() {
        throw NullPointerException()
    }

    fun crash() {
        throw NullPointerException()
    }

    fun fail() {
        throw NullPointerException()
    }

    fun halt() {
        throw NullPointerException()
    }

    fun panic() {
        throw NullPointerException()
    }
}
