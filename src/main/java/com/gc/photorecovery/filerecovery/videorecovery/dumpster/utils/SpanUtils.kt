/*
 * Collects text in one SpannableStringBuilder, with start marking where the current segment
 * begins. Every append, applyLast or create first applies the pending style flags to that segment
 * and resets them. create also puts the finished text into the view.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Builds styled text segment by segment: append starts a segment, and the style set after it
 * (bold, underline, colour, click) applies to that segment when the next append, applyLast or
 * create runs.
 */
class SpanUtils(textView: TextView) {
    val textView: TextView? = textView
    val builder = SpannableStringBuilder()
    var isBold = false
    var isUnderline = false
    var foregroundColor: Int? = null
    private var clickSpan: ClickableSpan? = null
    private var start = 0

    fun append(text: String): SpanUtils {
        applyLast()
        // Example: append("Hi "), then isBold = true, then append("you") bolds 0 to 3, so a style
        // belongs after the append of its segment.
        start = builder.length
        builder.append(text)
        return this
    }

    /** The span's link needs LinkMovementMethod on the view to receive taps. */
    fun setClickSpan(span: ClickableSpan): SpanUtils {
        clickSpan = span
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    /** Applies the pending style to the last segment and clears it. */
    fun applyLast() {
        val end = builder.length
        // Exclusive at both ends, so text appended later never grows the span.
        val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        if (isBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        if (isUnderline) builder.setSpan(UnderlineSpan(), start, end, flag)
        foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
        clickSpan?.let { builder.setSpan(it, start, end, flag) }
        // Cleared after each application, so a style covers a single segment only.
        isBold = false
        isUnderline = false
        foregroundColor = null
        clickSpan = null
    }

    /**
     * A second call applies nothing new, because the flags were cleared by the first.
     */
    fun create(): SpannableStringBuilder {
        applyLast()
        textView?.text = builder
        return builder
    }
}
