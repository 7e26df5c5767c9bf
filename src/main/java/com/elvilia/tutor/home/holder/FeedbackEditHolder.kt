/*
 * Binds a free-text feedback field to an EditRating item. createViewHolder builds an
 * EditViewHolder, which keeps the TextWatcher currently attached to its EditText. On each bind,
 * the old watcher is detached, the item's text is shown, and a new FeedbackTextWatcher built
 * around the current item is attached.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.EditRating
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.databinding.ItemFeedbackEditBinding
import unnamed.BaseItemDelegate
import unnamed.FeedbackTextWatcher
import unnamed.FeedbackViewModel

class FeedbackEditHolder : BaseItemDelegate() {

    val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemFeedbackEditBinding.inflate(inflater, parent, false)
        return EditViewHolder(binding)
    }

    override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            data: Any
    ) {
        val viewHolder = holder as EditViewHolder
        val item = data as EditRating

        // Removing the previous watcher first stops the setText below from firing it, which would
        // report the new item's text against the item this recycled row showed before.
        viewHolder.watcher?.let { viewHolder.binding.editFeedback.removeTextChangedListener(it) }
        // A null text clears the field, so a recycled row never keeps the previous item's input.
        if (item.text != null) {
            viewHolder.binding.editFeedback.setText(item.text)
        } else {
            viewHolder.binding.editFeedback.setText("")
        }

        viewHolder.watcher = FeedbackTextWatcher(item, this, viewHolder)
        viewHolder.binding.editFeedback.addTextChangedListener(viewHolder.watcher)
    }

    class EditViewHolder(@JvmField val binding: ItemFeedbackEditBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the attached watcher so the next bind can remove it; null until the first bind.
         */
        var watcher: FeedbackTextWatcher? = null
    }
}
