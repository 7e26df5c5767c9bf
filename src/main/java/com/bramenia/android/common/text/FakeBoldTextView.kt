/*
 * A TextView that applies fake bold to itself as soon as it is built, whichever of its three
 * constructors runs.
 */
package com.bramenia.android.common.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import unnamed.applyFakeBold

class FakeBoldTextView : TextView {
    /**
     * Each constructor calls applyFakeBold() after super, so the view is covered whether created
     * in code or inflated.
     */
    constructor(context: Context?) : super(context) {
        this.applyFakeBold()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.applyFakeBold()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.applyFakeBold()
    }
}
