/*
 * A plain view whose only job is to draw the rating bar divider drawable as its background.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.elvilia.tutor.R

class FeedbackRatingDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View (context,attrs,defStyleAttr){

    init {
        background = ContextCompat.getDrawable(context,R.drawable.bg_rating_bar_divider)
    }
}
