/*
 * An item delegate whose holder is fully set up when it is created, since the row shows no item
 * data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.ItemTimelineNoMoreClassBinding

/** The row at the end of the class timeline once no later class is left. */
class TimelineNoMoreClassDelegate : BaseItemDelegate() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Not attached to the parent; the RecyclerView adds the view itself.
        val binding = ItemTimelineNoMoreClassBinding.inflate(inflater, parent, false)
        binding.dateIcon.setImageResource(R.drawable.timeline_future_dot)
        binding.dateTitle.setText(R.string.timeline_no_more_class)
        // An anonymous holder is enough, because nothing is bound to it later.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }
}
