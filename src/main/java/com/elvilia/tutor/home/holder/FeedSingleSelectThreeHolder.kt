/*
 * Renders a three-option single-choice feedback question as a list row and sends taps to
 * FeedbackViewModel. createViewHolder inflates the layout into a ThreeViewHolder. bindViewHolder
 * then fills the title, labels and check states from a SingleSelectItem and attaches one click
 * listener per option.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.databinding.ItemFeedbackSelectThreeBinding
import unnamed.BaseItemDelegate
import unnamed.FeedbackViewModel

class FeedSingleSelectThreeHolder : BaseItemDelegate() {

    val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemFeedbackSelectThreeBinding.inflate(inflater, parent, false)
        return ThreeViewHolder(binding)
    }

    override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            data: Any
    ) {
        // Both casts throw ClassCastException if this delegate is handed a holder not built by
        // createViewHolder or data that is not a SingleSelectItem.
        val viewHolder = holder as ThreeViewHolder
        val item = data as SingleSelectItem

        viewHolder.binding.run {
            tvTitle.text = item.title
            // labels needs at least three entries, or binding throws IndexOutOfBoundsException.
            tvFirst.text = item.labels[0]
            tvSecond.text = item.labels[1]
            tvThird.text = item.labels[2]

            // selectIndex is 1-based while the click indexes are 0-based: selectIndex 3 gives 3 -
            // 1 == 2, so only checkbox3 is checked, and selectIndex 0 leaves all three unchecked.
            checkbox1.isChecked = item.selectIndex - 1 == 0
            checkbox2.isChecked = item.selectIndex - 1 == 1
            checkbox3.isChecked = item.selectIndex - 1 == 2

            // Listeners are replaced on every bind, so a recycled row reports for the item it now
            // shows.
            llFirst.setOnClickListener {
                viewModel.updateSingleSelectedData(item, 0)
            }
            llSecond.setOnClickListener {
                viewModel.updateSingleSelectedData(item, 1)
            }
            llThird.setOnClickListener {
                viewModel.updateSingleSelectedData(item, 2)
            }
        }
    }

    class ThreeViewHolder(val binding: ItemFeedbackSelectThreeBinding) : RecyclerView.ViewHolder(binding.root)
}
