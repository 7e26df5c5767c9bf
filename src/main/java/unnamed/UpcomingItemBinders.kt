/*
 * Two item delegates for the upcoming list. createViewHolder wraps a newly inflated binding in a
 * typed holder, and bindViewHolder casts the holder and the item back to that pair. Any other
 * holder or item type throws ClassCastException, so only ClassDateTitle and NoBookings rows may be
 * routed to them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.ClassDateTitle
import com.elvilia.tutor.commondata.home.feed.NoBookings
import com.elvilia.tutor.databinding.ItemClassNoBookingsBinding
import com.elvilia.tutor.databinding.ItemLessonDateTitleBinding

/** A section title of the upcoming classes ("Today - 2 Classes"). */
class ClassDateTitleItemBinder : BaseItemDelegate() {
    class TitleViewHolder(val binding: ItemLessonDateTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The parent supplies layout params, but attaching the view is left to the RecyclerView.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(ItemLessonDateTitleBinding.inflate(inflater, parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        (holder as TitleViewHolder).binding.tvLessonDate.text = (item as ClassDateTitle).title
    }
}

/** The row shown when no class is booked today or in the next 6 days; a NoBookings without a title keeps the layout's text. */
class NoBookingsItemBinder : BaseItemDelegate() {
    class NoBookingsViewHolder(val binding: ItemClassNoBookingsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        NoBookingsViewHolder(ItemClassNoBookingsBinding.inflate(inflater, parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val title = (item as NoBookings).title
        if (title.isNotEmpty()) (holder as NoBookingsViewHolder).binding.tvNoBookingTitle.text = title
    }
}
