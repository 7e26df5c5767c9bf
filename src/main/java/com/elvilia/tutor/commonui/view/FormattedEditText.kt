/*
 * An EditText whose realText reads the current text on every access and turns a null text into an
 * empty sequence.
 */
package com.elvilia.tutor.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText whose realText is the entered text without display formatting; no format is set, so it
 * is the text itself.
 */
open class FormattedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * The value is computed on each read, so it reflects the contents at that moment.
     */
    val realText: CharSequence
        get() = text ?: ""
}
