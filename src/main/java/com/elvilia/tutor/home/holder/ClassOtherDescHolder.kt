/*
 * Binds a free-text row in the class cancel list where the user types another reason for
 * cancelling. An activity-scoped ClassCancelViewModel is exposed on the delegate for helpers that
 * hold a reference to it.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.lesson.ClassOtherDesc
import com.elvilia.tutor.databinding.ItemClassCancelOtherDescBinding
import com.elvilia.tutor.home.viewmodel.ClassCancelViewModel
import unnamed.BaseItemDelegate
import unnamed.CancelOtherDescTouchListener
import unnamed.CancelOtherDescWatcher

class ClassOtherDescHolder : BaseItemDelegate() {

    val viewModel: ClassCancelViewModel by ViewModelLazy(
        ClassCancelViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    class OtherDescViewHolder(val binding: ItemClassCancelOtherDescBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemClassCancelOtherDescBinding.inflate(inflater, parent, false)
        // The shared touch listener instance is attached once, when the view is inflated, and not
        // again on each bind.
        binding.inputCancelOtherDesc.setOnTouchListener(CancelOtherDescTouchListener.instance)
        return OtherDescViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as OtherDescViewHolder
        val otherDesc = item as ClassOtherDesc
        // A watcher holding this delegate and the holder is added on each bind; the ClassOtherDesc
        // item itself is not read here.
        viewHolder.binding.inputCancelOtherDesc.addTextChangedListener(
            CancelOtherDescWatcher(
                this,
                viewHolder
            )
        )
    }

}
