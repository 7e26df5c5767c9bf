/*
 * A SwitchCompat whose click goes straight to its click listener instead of through the built-in
 * toggle.
 */
package com.elvilia.tutor.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch that a click does not flip by itself: the click listener decides and calls toggle()
 * (for example after the user confirms). While suppressListener is true, clicks reach no listener.
 */
open class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    var suppressListener = false

    override fun performClick(): Boolean {
        // Returning false reports the click as unhandled, and the checked state stays unchanged.
        if (suppressListener) return false
        // The superclass performClick, which would flip the switch, is never called here.
        return callOnClick()
    }
}
