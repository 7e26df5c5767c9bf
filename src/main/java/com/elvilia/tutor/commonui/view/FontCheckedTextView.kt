/*
 * A checked text view that swaps in the app's asset font through applyAppFont once it is
 * constructed.
 */
package com.elvilia.tutor.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/** A CheckedTextView in the app's font, as [FontTextView]. */
open class FontCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass constructor has applied the XML style, so the bold flag that
     * applyAppFont reads comes from that style.
     */
    init {
        applyAppFont(this)
    }
}
