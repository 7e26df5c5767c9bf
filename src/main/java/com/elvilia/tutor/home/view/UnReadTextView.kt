/*
 * A badge text view that shows an unread count and is visible only when the count is positive.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import com.elvilia.tutor.commonui.view.FontTextView

/** A badge with the number of unread items; hidden when there are none. */
class UnReadTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FontTextView(context, attrs) {

    fun setUnreadCount(count: Int) {
        // A zero or negative count is still written as text, but the view is gone.
        text = count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}
