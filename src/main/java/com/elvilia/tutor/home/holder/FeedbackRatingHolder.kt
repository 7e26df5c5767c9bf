/*
 * Binds a tutor rating row, showing the item's description and score in a rating widget. The help
 * icon and the rating widget each get a listener built from the holder, this delegate and the
 * item. applyRating writes a rating into the shared FeedbackViewModel's feedback value, choosing
 * the field by category title, and republishes that value.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.databinding.ItemTutorRatingBinding
import unnamed.BaseItemDelegate
import unnamed.FeedbackRatingListener
import unnamed.FeedbackViewModel
import unnamed.TutorQaClickListener

class FeedbackRatingHolder : BaseItemDelegate() {

    val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return RatingViewHolder(ItemTutorRatingBinding.inflate(inflater, parent, false))
    }

    class RatingViewHolder(@JvmField val binding: ItemTutorRatingBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as RatingViewHolder
        item as TutorRatingDisplayItem
        holder.binding.tvTitle.text = item.desc

        /**
         * setRating is called only when a score is present.
         */
        item.score?.let {
            holder.binding.rating.setRating(it.toFloat(), false)
        }

        holder.binding.ivQa.setOnClickListener(TutorQaClickListener(item, holder, this, 1))
        /**
         * Listeners are replaced on each bind, so a recycled row reports changes for its current
         * item.
         */
        holder.binding.rating.setOnRatingChangeListener(FeedbackRatingListener(holder, this, item))
    }

    companion object {
        // Stores the rating for the matching category and publishes the updated feedback.
        @JvmStatic
        fun applyRating(holder: FeedbackRatingHolder, title: String, rating: Float) {
            // Titles must match exactly, including the typographic apostrophe; any other title
            // leaves the feedback untouched. For example, "Content Knowledge" with 4.0 sets
            // understanding to 4.0.
            if (title == "Student’s Engagement") {
                val feedback = holder.viewModel.feedback.value
                holder.viewModel.setTechnicalStatusChange(false)
                // If feedback holds no value, apply is skipped and null is posted back unchanged.
                feedback?.apply {
                    engaging = rating

                }
                // The same object is mutated in place and posted again; postValue delivers it to
                // observers later on the main thread.
                holder.viewModel.feedback.postValue(feedback)
            } else if (title == "Content Knowledge") {
                val feedback = holder.viewModel.feedback.value
                holder.viewModel.setTechnicalStatusChange(false)
                feedback?.apply {
                    understanding = rating
                }
                holder.viewModel.feedback.postValue(feedback)
            }
        }
    }

}
