/*
 * Binds a feedback row that shows the next topic of a learning plan with two options. The
 * checkboxes mirror the item's selectIndex. Each option row gets a click listener carrying the
 * holder, the item, this delegate and its own index, 0 or 1, so changing the choice is left to
 * those listeners.
 */
package com.elvilia.tutor.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feedback.ClassTopicItem
import com.elvilia.tutor.commonui.multitype.viewModelsLazy
import com.elvilia.tutor.databinding.ItemFeedbackClassTopicBinding
import unnamed.BaseItemDelegate
import unnamed.ClickListener
import unnamed.FeedbackViewModel
import unnamed.TopicSecondClickListener

class ClassTopicHolder : BaseItemDelegate() {

    /**
     * Scoped to the hosting fragment's ViewModelStore rather than the activity, so the instance
     * lasts as long as that fragment.
     */
    val viewModel: FeedbackViewModel by viewModelsLazy(
        FeedbackViewModel::class,
        { requireFragment().viewModelStore },
        null
    )

    class TopicViewHolder(@JvmField val binding: ItemFeedbackClassTopicBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TopicViewHolder(ItemFeedbackClassTopicBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val topicViewHolder = holder as TopicViewHolder
        val topicItem = item as ClassTopicItem
        topicViewHolder.binding.apply {
            tvTopic.text = topicItem.learningPlan?.nextTopicName
            // selectIndex 0 checks only the first box, 1 checks only the second, and any other
            // value leaves both unchecked.
            checkbox1.isChecked = topicItem.selectIndex == 0
            checkbox2.isChecked = topicItem.selectIndex == 1
            llFirst.setOnClickListener(ClickListener(topicViewHolder, topicItem, this@ClassTopicHolder, 0))
            llSecond.setOnClickListener(TopicSecondClickListener(topicViewHolder, topicItem, this@ClassTopicHolder, 1))
        }
    }

}
