package com.elvilia.tutor.commonui.ratingbar

import android.content.Context
import android.util.AttributeSet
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
        repeat(5) { addView(ImageView(context)) }
    }

    fun setRating(rating: Float, fromUser: Boolean) {
        this.rating = rating
        for (i in 0 until childCount) {
            val star = getChildAt(i) as ImageView
            when {
                rating >= i + 1 -> star.setImageResource(DrawableRes3.ic_star_fill)
                rating > i -> star.setImageResource(DrawableRes3.ic_start_half)
                else -> star.setImageDrawable(null)
            }
        }
    }
}
