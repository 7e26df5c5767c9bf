/*
 * Binds the upload-materials row from a PhoneDisplayConfig. It shows the materials tip as a
 * warning, enables the upload area according to supportUploadFromLocal and attaches an
 * UploadClickListener with type 1. Its view model is the activity-scoped MaterialViewModel shared
 * with MaterialContentHolder.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.PhoneDisplayConfig
import com.elvilia.tutor.databinding.ItemUploadMaterialsQuizBinding
import unnamed.BaseItemDelegate
import unnamed.MaterialViewModel
import unnamed.UploadClickListener

class UploadMaterialQuizHolder : BaseItemDelegate() {
    val viewModel by ViewModelLazy(MaterialViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return UploadMaterialQuizViewHolder(ItemUploadMaterialsQuizBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as UploadMaterialQuizViewHolder
        val phoneDisplayConfig = item as PhoneDisplayConfig

        with(holder.binding) {
            with(tvWarning){
                text = phoneDisplayConfig.materialsTip
                // A null or empty tip hides the warning so it takes up no space.
                visibility = if(phoneDisplayConfig.materialsTip.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // A missing flag counts as allowed, so null enables both the area and its description.
            clMaterial.isEnabled = phoneDisplayConfig.supportUploadFromLocal ?: true
            tvUploadMaterialDesc.isEnabled = phoneDisplayConfig.supportUploadFromLocal ?: true
            // The listener is attached even when the area is disabled; a disabled view does not
            // deliver taps to it.
            clMaterial.setOnClickListener(UploadClickListener(phoneDisplayConfig, this@UploadMaterialQuizHolder, 1))
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views.
     */
    class UploadMaterialQuizViewHolder(binding: ItemUploadMaterialsQuizBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
