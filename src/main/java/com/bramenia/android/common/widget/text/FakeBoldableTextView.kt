/*
 * A TextView whose paint's fake-bold flag is set from a boolean styleable attribute at
 * construction. Every constructor ends in applyAttributes, which keeps the current fakeBold value
 * when no attribute set is given.
 */
package com.bramenia.android.common.widget.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import unnamed.R

open class FakeBoldableTextView : TextView {

    /**
     * Stays false unless the XML attribute sets it; assigning it later does not change the paint
     * until applyAttributes runs again.
     */
    @JvmField
    var fakeBold: Boolean = false

    constructor(context: Context?) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FakeBoldableTextView)
            try {
                fakeBold = array.getBoolean(R.styleable.FakeBoldableTextView_tutor_fakeBold, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the attribute
                // throws.
                array.recycle()
            }
        }

        paint.isFakeBoldText = fakeBold
    }

}
