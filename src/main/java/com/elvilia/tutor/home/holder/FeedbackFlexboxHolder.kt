/*
 * Shows a feedback item's tags as clickable chips in a flexbox row. On the first bind, one chip
 * view is inflated per entry of the WriteFeedbackFlexbox's tagInfoList. Every bind then restyles
 * each chip from its tag's isSelected flag and sets its text. Each chip gets a ClickListener built
 * from its tag data and this delegate.
 */
package com.elvilia.tutor.home.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.WriteFeedbackFlexbox
import com.elvilia.tutor.commonui.multitype.fragmentViewModels
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.databinding.ItemFlexboxRatingBinding
import com.elvilia.tutor.databinding.ItemFlexboxRatingItemBinding
import unnamed.BaseItemDelegate
import unnamed.ClickListener
import unnamed.FeedbackViewModel

class FeedbackFlexboxHolder : BaseItemDelegate() {

  val viewModel by fragmentViewModels<FeedbackViewModel, Any, RecyclerView.ViewHolder>()

  override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    val viewHolder = holder as FlexboxViewHolder
    val item = data as WriteFeedbackFlexbox

    // Tag views are inflated only once, on the first bind
    if (viewHolder.binding.flexbox.children.count() == 0) {
      // One chip per tag: a list of four tags adds four inflated chip views.
      val tagSize = item.tagInfoList.size
      for (i in 0 until tagSize) {
        viewHolder.binding.root.addView(ItemFlexboxRatingItemBinding.inflate(LayoutInflater.from(context), viewHolder.binding.root, false).root)
      }
    }

    // Children are matched to tags by position, so tagInfoList needs at least as many entries as
    // there are child views, or the lookup throws. Children that are not FontTextView are skipped
    // by the safe cast.
    viewHolder.binding.root.children.forEachIndexed { index, childView ->
      val childrenData = item.tagInfoList[index]
      (childView as? FontTextView)?.run {
        // The unselected background and colour are applied first, so a chip that was selected in
        // an earlier bind does not keep the selected look.
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_flex_rating_unselected))
        context?.let { ctx ->
          ctx.resources?.let {
            this.setTextColor(it.getColor(R.color.epoch_color_01_40a))
          }
        }
        text = childrenData.text

        // A selected tag overrides that default with the selected background, the theme colour and
        // the medium font.
        if (childrenData.isSelected) {
          setBackground(ContextCompat.getDrawable(context, R.drawable.bg_flex_rating_selected))
          context?.let { ctx ->
            ctx.resources?.let {
              this.setTextColor(it.getColor(R.color.epoch_theme_color))
            }
          }
          // The font file path is built from the font_medium string resource, as fonts/<name>.ttf
          // in the app assets.
          typeface = Typeface.createFromAsset(this@FeedbackFlexboxHolder.context.assets, "fonts/${this@FeedbackFlexboxHolder.context.getString(R.string.font_medium)}.ttf")
        }

        // Replaced on every bind so each chip reports the tag data it currently shows.
        setOnClickListener(ClickListener(childrenData, this@FeedbackFlexboxHolder, this, 1))
      }
    }
  }

  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ItemFlexboxRatingBinding.inflate(inflater, parent, false)
    return FlexboxViewHolder(binding)
  }

  class FlexboxViewHolder(val binding: ItemFlexboxRatingBinding) : RecyclerView.ViewHolder(binding.root)
}
