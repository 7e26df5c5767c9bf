/*
 * Binds the header row of a class filter list. It shows the status text, a date label built from
 * the item's month, and an up or down arrow depending on whether the status menu is shown. The
 * date and status areas get click listeners built from this delegate and a number.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.FilterClasses
import com.elvilia.tutor.commonui.multitype.viewModels
import com.elvilia.tutor.databinding.ItemFilterClassBinding
import java.util.Calendar
import unnamed.DateClickListener
import unnamed.DateFormatter
import unnamed.BaseItemDelegate
import unnamed.FilterClassesViewModel
import unnamed.StatusClickListener

class FilterClassesHolder : BaseItemDelegate() {

    val viewModel: FilterClassesViewModel by viewModels()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterClassViewHolder(ItemFilterClassBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as FilterClassViewHolder
        item as FilterClasses

        holder.binding.run {
            tvStatus.text = item.statusDesc
            val month = item.month
            // The label is the formatted month, a comma, then the year, read from a Calendar set
            // to the same milliseconds in the device's default time zone.
            tvDate.text = "${DateFormatter.formatMonth(month.timeInMillis)}, ${Calendar.getInstance().apply { timeInMillis = month.timeInMillis }.get(Calendar.YEAR)}"
            // The arrow is recomputed on every bind, so redrawing the item after isMenuShown
            // changes flips the icon.
            if (item.isMenuShown) {
                ivFilter.setImageResource(R.drawable.ic_filter_status_up)
            } else {
                ivFilter.setImageResource(R.drawable.ic_filter_status_down)
            }
            // Listeners are recreated on each bind and replace those from any earlier bind of this
            // row.
            llDate.setOnClickListener(DateClickListener(this@FilterClassesHolder, 12))
            llStatus.setOnClickListener(StatusClickListener(this@FilterClassesHolder, 9))
        }

    }

    class FilterClassViewHolder(val binding: ItemFilterClassBinding): RecyclerView.ViewHolder(binding.root)

}
