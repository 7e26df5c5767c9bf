/*
 * A white rounded row that shows one rating value with a star icon and a check mark. The mark is
 * toggled by setChecked, and the icon is a full star for whole numbers and a half star otherwise.
 */
package com.elvilia.tutor.commonui.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvilia.tutor.commonui.databinding.LayoutRatingPopupItemViewBinding
import kotlin.math.floor
import com.elvilia.tutor.R
import unnamed.DrawableRes3
import unnamed.applyBackground

class RatingPopupItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LayoutRatingPopupItemViewBinding

    init {
        binding = LayoutRatingPopupItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.applyBackground(corner = 4f, backgroundColor = R.color.white)
    }

    fun setChecked(isChecked: Boolean) {
        binding.check.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    fun setRating(rating: Double) {
        // The Double is printed as is, so 3 shows as "3.0".
        binding.rating.text = "${rating}"
        binding.star.setImageResource(
            if (rating == floor(rating) && !rating.isInfinite())
                DrawableRes3.ic_star_fill
            else
                DrawableRes3.ic_start_half
        )
    }
}
