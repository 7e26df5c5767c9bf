/*
 * Click listeners for feedback rows. One opens a help popup for a rating row. The other picks the
 * second option of a topic row and flags the answer for submission.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.elvilia.tutor.commondata.home.feedback.ClassTopicItem
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.home.holder.ClassTopicHolder
import com.elvilia.tutor.home.holder.FeedbackRatingHolder
import com.elvilia.tutor.home.view.FeedbackQaPopupView

/** The "?" of a rating row: a FeedbackQaPopupView with the row's title, closed by a tap. */
class TutorQaClickListener(
    private val item: TutorRatingDisplayItem,
    private val holder: FeedbackRatingHolder.RatingViewHolder,
    private val owner: FeedbackRatingHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The popup shows the rating's desc, or empty text when it is null, and is added to the
        // holder's root view; when that root is not a ViewGroup, nothing is shown.
        val popup = FeedbackQaPopupView(v.context, item.desc ?: "")
        popup.setOnClickListener { popup.dismiss() }
        (holder.itemView.rootView as? ViewGroup)?.addView(popup)
    }
}

/**
 * The second option of the topic row (as ClickListener type 0 is the first): selects index 1 and
 * marks the topic's mastery to be sent (submitting true).
 */
class TopicSecondClickListener(
    private val holder: ClassTopicHolder.TopicViewHolder,
    private val item: ClassTopicItem,
    private val owner: ClassTopicHolder,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap on the option that is already checked does nothing, so the topic text and
        // submitting are not rewritten.
        if (holder.binding.checkbox2.isChecked) return
        holder.binding.tvTopic.text = item.learningPlan?.nextTopicName
        item.selectIndex = index
        owner.viewModel.submitting.value = true
        // Both boxes are set from selectIndex, so picking the second one unchecks the first.
        holder.binding.checkbox1.isChecked = item.selectIndex == 0
        holder.binding.checkbox2.isChecked = item.selectIndex == 1
    }
}
