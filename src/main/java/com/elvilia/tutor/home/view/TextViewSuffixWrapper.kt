/*
 * Cuts characters from the end of a TextView's text until the kept text plus the suffix fit in
 * maxLines at the view's width. It then colours the ranges in suffixColors and makes a range
 * clickable when it has a listener. wrap posts this work so it runs after layout. apply measures
 * each candidate with a StaticLayout built on the view's own paint.
 */
package com.elvilia.tutor.home.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Ends a TextView's text with a suffix (e.g. "... View Details "), cutting the text so that both
 * fit in its max lines, and colours ranges of the suffix (clickable when they have a listener).
 */
class TextViewSuffixWrapper(private val textView: TextView) {
    /**
     * Set suffix and suffixColors before calling wrap, because apply reads them only when the
     * posted work runs.
     */
    var suffix: CharSequence = ""
    val suffixColors = mutableListOf<SuffixColor>()

    /** A range [start, end) of the suffix in color; onClick, if any, makes it a link. */
    class SuffixColor(val start: Int, val end: Int, @ColorInt val color: Int, val onClick: ((View) -> Unit)?)

    /** Applies the suffix once the view knows its width. */
    fun wrap() {
        textView.post { apply() }
    }

    private fun apply() {
        // This width is zero or less before layout, and the loop below then keeps the whole text.
        val width = textView.width - textView.paddingLeft - textView.paddingRight
        // The current text is read each time, so a second wrap trims the already suffixed text
        // again.
        val text = textView.text.toString()
        var end = text.length
        // Removes one character per step and lays out the text again. If the suffix alone needs
        // more than maxLines, end reaches 0 and only the suffix remains.
        while (end > 0 && width > 0 && lines(text.substring(0, end) + suffix, width) > textView.maxLines) end--
        val builder = SpannableStringBuilder(text.substring(0, end)).append(suffix)
        // Suffix ranges are relative to the suffix, so they are shifted by the kept length. With
        // 40 characters kept, a range from 4 to 16 covers builder positions 44 to 56.
        val base = end
        for (range in suffixColors) {
            builder.setSpan(ForegroundColorSpan(range.color), base + range.start, base + range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            range.onClick?.let { click ->
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = click(widget)
                    // Overriding this keeps the colour span's colour and leaves out the underline,
                    // which the default draw state would add.
                    override fun updateDrawState(ds: TextPaint) = Unit
                }, base + range.start, base + range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // ClickableSpan taps reach onClick only through a LinkMovementMethod.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        textView.text = builder
    }

    /**
     * The layout has no line limit or ellipsis, so it returns the full line count of each
     * candidate.
     */
    private fun lines(text: CharSequence, width: Int) =
        StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width).build().lineCount
}
