/*
 * Binds one ClassCancelReason row through MultiTypeBaseAdapter's two hooks. createViewHolder
 * inflates the row binding without attaching it, and bindViewHolder fills the text and radio icon
 * and sets the click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.databinding.ItemClassCancelBinding

/** One reason of the cancel screen: its text and a radio mark (checked when selected); a tap goes to itemClickListener. */
class ClassCancelReasonAdapter : MultiTypeBaseAdapter<ClassCancelReason, ClassCancelReasonAdapter.ReasonViewHolder>() {
    class ReasonViewHolder(val binding: ItemClassCancelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(context: Context, viewGroup: ViewGroup) =
        ReasonViewHolder(ItemClassCancelBinding.inflate(LayoutInflater.from(context), viewGroup, false))

    override fun bindViewHolder(vh: ReasonViewHolder, t: ClassCancelReason) {
        vh.binding.tvCancelDesc.text = t.desc
        /**
         * select is nullable; only true shows the selected radio.
         */
        vh.binding.imgCancel.setImageResource(if (t.select == true) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect)
        /**
         * bindingAdapterPosition is read at tap time, so it is current after moves; for a row
         * already removed it is RecyclerView.NO_POSITION (-1).
         */
        vh.itemView.setOnClickListener { itemClickListener?.invoke(vh.bindingAdapterPosition, t) }
    }
}
