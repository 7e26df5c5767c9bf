/*
 * A popup attached near a rating bar that offers two choices: the given rating and the rating plus
 * 0.5. The first choice starts checked. Clicking either choice moves the check mark, pushes the
 * value to the target rating bar and dismisses the popup after 500 ms. Every bind also schedules a
 * dismiss after 3 seconds.
 */
package com.elvilia.tutor.commonui.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.elvilia.tutor.commonui.popup.core.AttachPopupView
import unnamed.DrawableRes3
import unnamed.IdRes
import unnamed.LayoutRes2
import unnamed.RatingClickListener
import unnamed.RatingListenerImpl
import unnamed.dpToPx
import unnamed.setHeight
import unnamed.setWidth

@SuppressLint("ViewConstructor")
class RatingPopupView(
    context: Context,
    val rating: Double,
    private val clickRatingListener: RatingClickListener
) : AttachPopupView(context) {

    /**
     * Lazy lookups run on first access; the !! throws if the id is not in the inflated layout.
     */
    private val firstRatingView by lazy<RatingPopupItem> { findViewById<RatingPopupItem>(IdRes.first_rating)!! }
    private val secondRatingView by lazy<RatingPopupItem> { findViewById<RatingPopupItem>(IdRes.second_rating)!! }
    private val ratingPopupBg by lazy<ImageView> { findViewById<ImageView>(IdRes.rating_popup_bg)!! }
    private val ratingPopupContainer by lazy<LinearLayout> { findViewById<LinearLayout>(IdRes.rating_popup_container)!! }

    override fun getImplLayoutId() = LayoutRes2.layout_rating_popup

    override fun onBindView() {
        // A rating of exactly 0.5 gets a fixed-size background with its own image and a 3dp end
        // margin on the item container.
        if (rating == 0.5) {
            ratingPopupBg.setWidth(ITEM_WIDTH)
            ratingPopupBg.setHeight(ITEM_HEIGHT)

            ratingPopupBg.setImageResource(DrawableRes3.ic_first_rating_popup_bg)
            val margin = 3.dpToPx()
            if (ratingPopupContainer.layoutParams is ViewGroup.MarginLayoutParams) {
                (ratingPopupContainer.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(
                    margin
                )
                // Assigning the params back makes the view apply the changed margin.
                ratingPopupContainer.layoutParams = ratingPopupContainer.layoutParams
            }
        }

        firstRatingView.setRating(rating)
        // For example, rating 3.0 lists 3.0 and 3.5.
        secondRatingView.setRating(rating + 0.5)

        firstRatingView.setChecked(true)
        secondRatingView.setChecked(false)

        firstRatingView.setOnClickListener { selectRating(true, rating) }
        secondRatingView.setOnClickListener { selectRating(false, rating + 0.5) }

        popupHandler.postDelayed({ dismiss() }, 3000L)
    }

    /**
     * For example, clicking the second item with rating 3.0 calls this with false and 3.5, which
     * checks that item and sets the bar to 3.5f.
     */
    fun selectRating(isFirst: Boolean, rating: Double) {
        firstRatingView.setChecked(isFirst)
        secondRatingView.setChecked(!isFirst)
        ((clickRatingListener as RatingListenerImpl).target as BaseRatingBar).setRating(rating.toFloat(), true)

        popupHandler.postDelayed({ dismiss() }, 500L)
    }

    companion object {
        /**
         * Converted once, when the companion object is initialised.
         */
        private val ITEM_WIDTH = 160.dpToPx()
        private val ITEM_HEIGHT = 126.dpToPx()
    }
}
