/*
 * Checks compat.util's BidiFormatter and TextDirectionHeuristics on Latin, digit and Hebrew text.
 * A direction comes from the first strong character or from an embedding mark. unicodeWrap adds a
 * mark or an embedding only where the text's entry or exit direction differs from the formatter's
 * context.
 */
package compat.util

import compat.util.TextDirectionHeuristics.ALWAYS_LTR
import compat.util.TextDirectionHeuristics.FIRST_STRONG_LTR
import compat.util.TextDirectionHeuristics.FIRST_STRONG_RTL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bidi wrapping of text whose direction differs from the context it is shown in. */
@RunWith(RobolectricTestRunner::class)
class TextAndBidiTest {
    /**
     * LRM and RLM, the zero-width left-to-right and right-to-left marks.
     */
    private val lrm = "\u200E"
    private val rlm = "\u200F"
    private val hebrew = "\u05E9\u05DC\u05D5\u05DD"

    /**
     * Defaults to FIRST_STRONG_LTR, so text with no strong character is taken as LTR.
     */
    private fun BidiFormatter.wrap(s: String, h: BidiOptions = FIRST_STRONG_LTR) = unicodeWrap(s, h).toString()

    @Test
    fun unicodeWrapEmbedsAndMarksTextOfTheOtherDirection() {
        val ltr = BidiFormatter.DEFAULT_LTR
        // RTL text in an LTR context: marked on both sides and embedded in RLE … PDF.
        assertEquals("$lrm\u202B$hebrew\u202C$lrm", ltr.wrap(hebrew))
        // LTR text that ends in RTL: only the trailing mark.
        assertEquals("abc $hebrew$lrm", ltr.wrap("abc $hebrew"))
        assertEquals("abc", ltr.wrap("abc"))
        // Neutral text: the heuristic's fallback decides.
        assertEquals("123", ltr.wrap("123"))
        // The same digits under FIRST_STRONG_RTL fall back to RTL, so in the LTR context they get
        // the full RLE … PDF wrapping and both marks.
        assertEquals("$lrm\u202B123\u202C$lrm", ltr.wrap("123", FIRST_STRONG_RTL))
        // LTR text in an RTL context: RLM on both sides, embedded in LRE … PDF.
        assertEquals("$rlm\u202Aabc\u202C$rlm", BidiFormatter.DEFAULT_RTL.wrap("abc"))
        assertEquals(hebrew, BidiFormatter.DEFAULT_RTL.wrap(hebrew))
        assertNull(ltr.unicodeWrap(null, FIRST_STRONG_LTR))
    }

    @Test
    fun directionsComeFromTheFirstOrLastStrongCharacterAndEmbeddings() {
        // The second argument counts characters from the start. Here 9 reaches past the Hebrew
        // letters, which hold the first strong character. In the next line the first strong
        // character is a, though Hebrew lies within the 10 counted.
        assertTrue(FIRST_STRONG_LTR.isRtlText("12 $hebrew abc", 9))
        assertFalse(FIRST_STRONG_LTR.isRtlText("12 abc $hebrew", 10))
        assertTrue(FIRST_STRONG_LTR.isRtlText("\u202Eabc", 4))
        assertFalse(ALWAYS_LTR.isRtlText(hebrew, 4))
        // A count past the text's length, 3 for two characters, throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { FIRST_STRONG_LTR.isRtlText("ab", 3) }

        // -1 means LTR, 1 means RTL and 0 means no strong character; entry is judged from the
        // start of the text, exit from its end.
        assertEquals(-1, BidiFormatter.getEntryDirection("abc $hebrew"))
        assertEquals(1, BidiFormatter.getExitDirection("abc $hebrew"))
        assertEquals(0, BidiFormatter.getEntryDirection(" 12 "))
        assertEquals(0, BidiFormatter.getExitDirection(""))
        // Text inside an embedding takes the embedding's direction.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202Babc\u202C"))
        assertEquals(1, BidiFormatter.getExitDirection("abc \u202B$hebrew\u202C"))
        assertEquals(-1, BidiFormatter.getExitDirection("$hebrew \u202Aabc\u202C!"))
    }
}
