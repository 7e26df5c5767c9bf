/*
 * Adds one-step paging to ViewPager that stops at either end instead of wrapping.
 */
package com.elvilia.tutor.commonui.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The app's pager of items of type [T]. */
class CustomViewPager<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /** Moves to the next page, if any. */
    fun nextPage() {
        // With no adapter the count is zero, so nothing moves.
        if (currentItem + 1 < (adapter?.count ?: 0)) currentItem += 1
    }

    /** Moves to the previous page, if any. */
    fun previousPage() {
        if (currentItem > 0) currentItem -= 1
    }
}
