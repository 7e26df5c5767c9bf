/*
 * Binds an editable free-text feedback row in a RecyclerView: an EditNoTitleRating item's text
 * goes into the editFeedback field, and a new FeedbackTextWatcher2 is attached on every bind. The
 * view holder keeps the watcher it carries so a recycled row can drop it before the field is
 * refilled.
 */
package com.elvilia.tutor.home.holder

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.EditNoTitleRating
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.databinding.ItemFeedbackEditNoTitleBinding
import unnamed.BaseItemDelegate
import unnamed.FeedbackTextWatcher2
import unnamed.FeedbackViewModel

class FeedbackNoTitleEditHolder : BaseItemDelegate() {
   val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NoTitleEditViewHolder(ItemFeedbackEditNoTitleBinding.inflate(inflater, parent, false))
    }

    class NoTitleEditViewHolder(@JvmField val binding: ItemFeedbackEditNoTitleBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher attached by the last bind, so that onBindViewHolder can remove it from
         * this recycled row.
         */
        var textWatcher: TextWatcher? = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as NoTitleEditViewHolder
        item as EditNoTitleRating
        // Removed before setText so the previous item's watcher does not see the new text, and so
        // watchers do not pile up on the same field.
        holder.textWatcher?.let { holder.binding.editFeedback.removeTextChangedListener(it) }
        item.text?.let {
            holder.binding.editFeedback.setText(it)
        } ?: run {
            holder.binding.editFeedback.setText("")
        }
        val watcher = FeedbackTextWatcher2(item, this, holder)
        holder.textWatcher = watcher
        holder.binding.editFeedback.addTextChangedListener(watcher)
    }
}
