/*
 * Four list item delegates for the read-only parts of the feedback screens: a section title, the
 * class summary, a given rating, and a question with its answer. Each delegate inflates its view
 * binding into a ViewHolder that keeps it. Each binds by casting the holder and the item to its
 * own types, so it must only receive items of its matching class. Views are inflated with
 * attachToRoot false, because RecyclerView attaches them itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.ClassDetailTitle
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feedback.ClassRatingContent
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.databinding.ItemClassDetailTitleBinding
import com.elvilia.tutor.databinding.ItemClassRatingContentBinding
import com.elvilia.tutor.databinding.ItemFeedbackClassInfoBinding
import com.elvilia.tutor.databinding.ItemRatingDisplayBinding

/** A section title of the feedback dialogs (ClassDetailTitle). */
class ClassDetailTitleDelegate : BaseItemDelegate() {
    class ViewHolder(val binding: ItemClassDetailTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemClassDetailTitleBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as ViewHolder).binding.classDetailTitle.text = (item as ClassDetailTitle).title
    }
}

/** The class a feedback is written for: subject, student and start time. */
class ClassInfoHolder : BaseItemDelegate() {
    class ViewHolder(val binding: ItemFeedbackClassInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemFeedbackClassInfoBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = (holder as ViewHolder).binding
        val info = item as ClassInfo
        binding.tvSubject.text = info.subjectName
        binding.tvStudent.text = info.studentName
        /**
         * The start time shows as the formatted date, a space, and a 12-hour time whose hours run
         * 00 to 11; for example, a class at 13:05 shows 01:05 PM after the date. A null start time
         * leaves the field empty.
         */
        binding.tvTime.text = info.startTime?.let { DateFormatter.formatDate(it) + " " + DateFormatter.format(it, "KK:mm aa") }
    }
}

/** A given rating shown read-only: its title, stars and score. */
class TutorRatingDisplayDelegate : BaseItemDelegate() {
    class ViewHolder(val binding: ItemRatingDisplayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemRatingDisplayBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = (holder as ViewHolder).binding
        val rating = item as TutorRatingDisplayItem
        binding.tvTitle.text = rating.desc
        /**
         * The help icon is hidden in every display row.
         */
        binding.ivQa.visibility = View.GONE
        /**
         * A missing score draws zero stars and leaves the score text empty. A score of 4.5 shows
         * as 4.5 next to the stars.
         */
        binding.rating.setRating(rating.score ?: 0f, false)
        binding.ratingScore.text = rating.score?.toString()
    }
}

/** A title and its answer, read-only (ClassRatingContent). */
class ClassRatingContentDelegate : BaseItemDelegate() {
    class ViewHolder(val binding: ItemClassRatingContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemClassRatingContentBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = (holder as ViewHolder).binding
        val content = item as ClassRatingContent
        /**
         * Both fields are set straight from the item, and null values show as empty text.
         */
        binding.tvTitle.text = content.desc
        binding.tvContent.text = content.content
    }
}
