/*
 * An EditText that swaps in the app's asset font through applyAppFont once it is constructed. Like
 * the other Font views, it keeps a bold style bold.
 */
package com.elvilia.tutor.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An EditText in the app's font, as [FontTextView]. */
open class FontEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        applyAppFont(this)
    }
}
