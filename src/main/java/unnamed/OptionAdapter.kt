/*
 * Each row is a TextView made in code, bound to lines by position. lines is fixed at construction,
 * so showing a new list needs a new adapter.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists text lines (e.g. the booked classes a change touches), one TextView each. */
class OptionAdapter(private val lines: List<String>) : RecyclerView.Adapter<OptionAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = lines[position]
    }

    override fun getItemCount() = lines.size
}
