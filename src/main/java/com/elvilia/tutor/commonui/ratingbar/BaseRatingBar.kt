/*
 * Five equal-width ImageViews show the rating, each one full, half or empty by comparing the
 * rating with its index. setRating stores the value, tells the listener and repaints the stars.
 * Touches are handled only while a listener is set. A touch's x becomes a half-star step, clamped
 * between minimumStars and 5.
 */
package com.elvilia.tutor.commonui.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.DrawableRes3

/** A row of five stars filled up to the rating, a half star for a half step. */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var rating = 0f
        private set

    init {
        orientation = HORIZONTAL
        // five equal shares of the width (a touch picks the rating by its share), empty stars shown
        repeat(5) { addView(ImageView(context), LayoutParams(0, (24 * resources.displayMetrics.density).toInt(), 1f)) }
        setRating(0f, false)
    }

    /** b: every change of the rating, and whether a touch made it; a: the rating a touch ended on. */
    interface OnRatingChangeListener {
        fun a(ratingBar: BaseRatingBar?, rating: Float)
        fun b(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingChangeListener? = null
    /**
     * The lowest rating a touch can give. Direct setRating calls are not clamped.
     */
    private var minimumStars = 0f

    /** With a listener set, touches pick the rating in half-star steps. */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setMinimumStars(minimumStars: Float) {
        this.minimumStars = minimumStars
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val l = listener ?: return super.onTouchEvent(event)
        if (width > 0) {
            // Example: with width 500 and x 130, ceil(2.6) gives 3, which is 1.5 stars. An x of 0
            // or less gives 0 or less, which is then raised to the minimum.
            val stars = (Math.ceil(event.x * 10.0 / width) / 2).toFloat().coerceIn(minimumStars, 5f)
            // Only real changes reach setRating, so moving within the same half step does not call
            // the listener again.
            if (stars != rating) setRating(stars, true)
        }
        // The listener is called on ACTION_UP with the rating the touch ended on.
        if (event.action == MotionEvent.ACTION_UP) l.a(this, rating)
        return true
    }

    fun setRating(rating: Float, fromUser: Boolean) {
        this.rating = rating
        listener?.b(this, rating, fromUser)
        for (i in 0 until childCount) {
            val star = getChildAt(i) as ImageView
            when {
                rating >= i + 1 -> star.setImageResource(DrawableRes3.ic_star_fill)
                // Example: a rating of 2.5 fills stars 0 and 1, halves star 2, and empties stars 3
                // and 4.
                rating > i -> star.setImageResource(DrawableRes3.ic_start_half)
                else -> star.setImageResource(DrawableRes3.ic_star_empty)
            }
        }
    }
}
