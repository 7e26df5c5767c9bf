/*
 * Binds one material entry row: it picks an icon from keynoteType, shows the name and forwards row
 * taps to itemClickListener. When the teacher may delete the entry, status 1 or 2 shows a more
 * button that opens HolderClickListener, and status 4 shows an upload progress bar. The view model
 * comes from the activity's ViewModelStore, so it is the same MaterialViewModel instance that
 * UploadMaterialQuizHolder gets and that DeleteKeynoteAction posts to.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.databinding.ItemMaterialContentBinding
import unnamed.BaseItemDelegate
import unnamed.MaterialViewModel

class MaterialContentHolder : BaseItemDelegate() {
    val viewModel by ViewModelLazy(MaterialViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MaterialContentViewHolder(ItemMaterialContentBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as MaterialContentViewHolder
        val keynote = item as Keynote

        // Types not listed, such as 2, fall back to the image icon.
        val drawableRes = when (keynote.keynoteType) {
            1 -> R.drawable.ic_material_pdf
            3 -> R.drawable.ic_material_quiz
            5 -> R.drawable.ic_material_ppt
            4 -> R.drawable.ic_material_doc
            6 -> R.drawable.ic_material_library
            else -> R.drawable.ic_material_image
        }
        holder.binding.ivMaterial.setImageResource(drawableRes)
        holder.binding.tvMaterialName.text = keynote.name
        // bindingAdapterPosition is read at tap time, so the position stays correct after rows
        // above it are inserted or removed.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(holder.bindingAdapterPosition, keynote) }
        val color: Int?

        when {
            keynote.canTeacherDelete == true -> {
                // Other statuses change nothing, so visibilities and text color stay as the
                // recycled view last had them.
                when (keynote.status) {
                    1, 2 -> {
                        holder.binding.flMore.visibility = View.VISIBLE
                        holder.binding.ivMore.visibility = View.VISIBLE
                        holder.binding.progress.visibility = View.GONE
                        holder.binding.flMore.setOnClickListener {
                            HolderClickListener(keynote, holder, this, 1).onClick(it)
                        }
                        color = holder.binding.tvMaterialName.context?.resources?.getColor(R.color.epoch_color_01_80a)
                        if (color != null) holder.binding.tvMaterialName.setTextColor(color)
                    }
                    4 -> {
                        holder.binding.flMore.visibility = View.GONE
                        holder.binding.progress.visibility = View.VISIBLE
                        // Only status 4 shows and fills the bar; statuses 1 and 2 hide it.
                        holder.binding.progress.progress = keynote.progress
                        color = holder.binding.tvMaterialName.context?.resources?.getColor(R.color.epoch_color_01_40a)
                        if (color != null) holder.binding.tvMaterialName.setTextColor(color)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Rows the teacher can't delete hide all three controls; the text color is left as
                // it was.
                holder.binding.flMore.visibility = View.GONE
                holder.binding.ivMore.visibility = View.GONE
                holder.binding.progress.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class MaterialContentViewHolder(binding: ItemMaterialContentBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
