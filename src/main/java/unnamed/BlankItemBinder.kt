/*
 * Delegate for Blank feed items: the holder wraps an inflated binding, and binding sets the row's
 * height and background.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.databinding.ItemBlankViewBinding

/** Draws a Blank: an empty row of its height in dp, filled with its colour when it has one. */
class BlankItemBinder : BaseItemDelegate() {
    class BlankViewHolder(val binding: ItemBlankViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        BlankViewHolder(ItemBlankViewBinding.inflate(inflater, parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val blank = item as Blank
        val view = holder.itemView
        view.layoutParams = view.layoutParams.apply {
            // dp to px rounded to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
            height = (blank.height * view.resources.displayMetrics.density + 0.5f).toInt()
        }
        /**
         * With no colour the background is set to 0, transparent, so a recycled row drops a
         * previous item's colour.
         */
        blank.color?.let { view.setBackgroundColor(view.context.getColor(it)) } ?: view.setBackgroundColor(0)
    }
}
