/*
 * Renders a two-option single-choice feedback question as a list row and sends taps to
 * FeedbackViewModel. createViewHolder builds a TwoViewHolder, and bindViewHolder copies the title,
 * two labels and the check state from a SingleSelectItem before wiring one click listener per
 * option.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.databinding.ItemFeedbackSelectTwoBinding
import unnamed.BaseItemDelegate
import unnamed.FeedbackViewModel

class FeedSingleSelectTwoHolder : BaseItemDelegate() {

    val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemFeedbackSelectTwoBinding.inflate(inflater, parent, false)
        return TwoViewHolder(binding)
    }

    override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            data: Any
    ) {
        // The casts assume the holder came from createViewHolder and the data is a
        // SingleSelectItem; otherwise they throw.
        val viewHolder = holder as TwoViewHolder
        val item = data as SingleSelectItem

        viewHolder.binding.run {
            tvTitle.text = item.title
            // labels must hold at least two entries.
            tv1.text = item.labels[0]
            tv2.text = item.labels[1]

            // The 1-based selectIndex is shifted to 0-based: selectIndex 1 checks only checkbox1,
            // and selectIndex 0 checks neither.
            checkbox1.isChecked = item.selectIndex - 1 == 0
            checkbox2.isChecked = item.selectIndex - 1 == 1

            // Set again on every bind so a recycled row always reports the item it currently
            // displays.
            ll1.setOnClickListener {
                viewModel.updateSingleSelectedData(item, 0)
            }
            ll2.setOnClickListener {
                viewModel.updateSingleSelectedData(item, 1)
            }
        }
    }

    class TwoViewHolder(val binding: ItemFeedbackSelectTwoBinding) : RecyclerView.ViewHolder(binding.root)
}
