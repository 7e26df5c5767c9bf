/*
 * Shows a bottom-anchored dialog where a tutor gives post-class feedback, as a RecyclerView list
 * of mixed item types rendered through a MultiTypeAdapter. populateItems fills the shared items
 * list and stores the ClassInfo. configureDialog registers one holder per item type, resets the
 * view model's feedback content and starts observing it. The confirm button checks that content
 * and, when it is complete, sendPostFeedback uploads the optional topic feedback and then the
 * class feedback in a coroutine. The close icon posts a FeedbackEvent before dismissing, while the
 * back key only dismisses.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.commondata.home.bus.FeedbackEvent
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassDetailTitle
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackTagType
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.FeedbackForElviLia
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.WriteFeedbackFlexbox
import com.elvilia.tutor.commondata.home.feedback.ClassTopicItem
import com.elvilia.tutor.commondata.home.feedback.EditNoTitleRating
import com.elvilia.tutor.commondata.home.feedback.EditRating
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.databinding.DialogTutorFeedbackBinding
import com.elvilia.tutor.home.api.ClassDetailApi
import com.elvilia.tutor.home.holder.ClassTopicHolder
import com.elvilia.tutor.home.holder.FeedSingleSelectThreeHolder
import com.elvilia.tutor.home.holder.FeedSingleSelectTwoHolder
import com.elvilia.tutor.home.holder.FeedbackEditHolder
import com.elvilia.tutor.home.holder.FeedbackFlexboxHolder
import com.elvilia.tutor.home.holder.FeedbackNoTitleEditHolder
import com.elvilia.tutor.home.holder.FeedbackRatingHolder
import com.elvilia.tutor.util.showToastDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsTracker
import unnamed.ApiCallAwaiter
import unnamed.BaseDialogFragment
import unnamed.BlankItemBinder
import unnamed.ClassDetailTitleDelegate
import unnamed.ClassInfoHolder
import unnamed.FeedbackViewModel
import unnamed.LoadingDialogFragment
import unnamed.Logger4
import unnamed.MultiTypeAdapter

/**
 * Implements OnKeyListener so the dialog itself receives key events and can handle the back key in
 * onKey.
 */
class TutorFeedbackDialog : BaseDialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Assigned in createDialog; any read before that, including ScrollToBottomAction, throws
     * because it is lateinit.
     */
    lateinit var binding: DialogTutorFeedbackBinding

    val viewModel by viewModels<FeedbackViewModel>()

    val adapter = MultiTypeAdapter()

    /**
     * The same list instance is handed to the adapter in configureDialog, so populateItems edits
     * it in place instead of replacing it. The confirm check also scans it for a ClassTopicItem.
     */
    val items = ArrayList<Any>()

    /**
     * Stays null until populateItems runs; while null, ids sent with events are null and
     * hasImpactTagSelected returns false.
     */
    var classInfo: ClassInfo? = null

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogTutorFeedbackBinding.inflate(layoutInflater, null, false)
        return Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog).apply {
            setContentView(binding.root)
        }
    }

    override fun configureDialog(dialog: Dialog) {
        // The classroom id is only present here if populateItems ran before configureDialog.
        AnalyticsTracker.d(
            "/event/TutorClassRoom/ShowCFeedbackPopup",
            20978L,
            "classroomid" to classInfo?.id
        )

        // Taps outside the dialog are ignored, but it stays cancelable so the back key still
        // reaches onKey.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val window = dialog.window
        // The attributes object is reassigned to the window so the new gravity takes effect and
        // pins the dialog to the bottom.
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
        }
        dialog.setOnKeyListener(this)
        binding.icClose.setOnClickListener {
            EventBus.getDefault().post(FeedbackEvent(classInfo?.id))
            dismissAllowingStateLoss()
        }
        binding.btConfirm.setOnClickListener {
            val feedback = viewModel.feedback.value
            // All checks must hold. If hasTechnicalIssue is true and technicalIssues holds an
            // impact-type tag text, duration and levelOfImpact must both be set. If it is false,
            // issues is empty, hasImpactTagSelected returns false and both clauses pass. A
            // ClassTopicItem in the list requires submitting to be non-null, either true or false.
            feedback?.takeIf { it ->
                // the issues count only while the technical question is answered "Yes"
                val issues = it.feedbackForElviLia?.takeIf { f -> f.hasTechnicalIssue == true }?.technicalIssues ?: emptyList()
                it.engaging != null
                        && it.feedbackForElviLia != null
                        && it.understanding != null
                        && (hasImpactTagSelected(issues).not() || it.feedbackForElviLia?.duration != null && issues.isNotEmpty())
                        && (hasImpactTagSelected(issues).not() || it.feedbackForElviLia?.levelOfImpact != null)
                        && (items.none { it is ClassTopicItem } || viewModel.submitting.value != null)
            }?.let {
                // Reached only when takeIf returns the content; a null feedback or any failed
                // check falls through to the toast.
                sendPostFeedback(
                    classroomId = classInfo?.id,
                    content = it
                )
            } ?: showToastDefault(getString(R.string.please_complete_the_feedback))
        }
        adapter.apply {
            host = this@TutorFeedbackDialog
            register<Blank>(BlankItemBinder())
            register<ClassDetailTitle>(ClassDetailTitleDelegate())
            register<TutorRatingDisplayItem>(FeedbackRatingHolder())
            register<ClassInfo>(ClassInfoHolder())
            register<WriteFeedbackFlexbox>(FeedbackFlexboxHolder())
            // two labels use the two-option holder, anything else the three-option one
            register(SingleSelectItem::class).to(
                FeedSingleSelectTwoHolder(),
                FeedSingleSelectThreeHolder()
            ).withKotlinClassLinker { _, item ->
                if (item.labels.size == 2) {
                    FeedSingleSelectTwoHolder::class
                } else {
                    FeedSingleSelectThreeHolder::class
                }
            }
            register<EditRating>(FeedbackEditHolder())
            register<ClassTopicItem>(ClassTopicHolder())
            register<EditNoTitleRating>(FeedbackNoTitleEditHolder())
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@TutorFeedbackDialog.adapter
        }
        // Shares the reference, so later clear and addAll calls in populateItems are what the
        // adapter displays.
        adapter.items = items

        // Each configure starts from an empty content holding only a fresh FeedbackForElviLia.
        // This drops any earlier answers.
        viewModel.feedback.value = ClassFeedbackContent().apply {
            feedbackForElviLia = FeedbackForElviLia()
        }
        // Uses the fragment as lifecycle owner, so delivery stops once the fragment is destroyed.
        viewModel.feedback.observe(
            this,
            FeedbackContentObserver(this)
        )
    }

    /**
     * Back consumes the event and dismisses without posting a FeedbackEvent, unlike the close
     * icon; every other key returns false so default handling runs.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss()
            return true
        }
        return false
    }

    private fun sendPostFeedback(
        classroomId: Long?,
        content: ClassFeedbackContent
    ) {
        // The topic upload runs only when submitting is true, and its result is only logged. The
        // class feedback upload runs afterwards in either case.
        lifecycleScope.launch(Dispatchers.Main) {
            // 提交 Topic Feedback
            if (viewModel.submitting.value == true)
                ApiCallAwaiter.await(
                    ClassDetailApi.uploadTopicFeedback(
                        classroomId = classroomId
                    )
                ).apply {
                    Logger4.withTag("TutorFeedbackDialog").log(this.toString())
                }
            // 提交课堂 Feedback
            ApiCallAwaiter.await(
                ClassDetailApi.uploadFeedback(
                    body = content,
                    classroomId = classroomId
                )
            ).apply {
                // State 0 is treated as success. Both branches dismiss the LoadingDialogFragment,
                // but only success posts the event and closes this dialog. On failure the dialog
                // stays open so the tutor can confirm again.
                if (this.state == 0) {
                    parentFragmentManager.dismissDialogForJava(LoadingDialogFragment::class.java, this@TutorFeedbackDialog, LoadingDialogFragment::class.java.simpleName, false)
                    showToastDefault(getString(R.string.feedback_success))
                    EventBus.getDefault().post(FeedbackEvent(classroomId))
                    dismissAllowingStateLoss()
                } else {
                    parentFragmentManager.dismissDialogForJava(LoadingDialogFragment::class.java, this@TutorFeedbackDialog, LoadingDialogFragment::class.java.simpleName, false)
                    showToastDefault(getString(R.string.feedback_failed))
                }
            }
        }
    }

    /**
     * Builds the rows in a fixed order: class info, student ratings, an editable rating, an
     * optional topic row, then the technical-issue question. The two-label question is drawn by
     * FeedSingleSelectTwoHolder.
     */
    fun populateItems(classInfo: ClassInfo, topicPlan: LearningPlan?) {
        this.classInfo = classInfo
        val mutableList = mutableListOf<Any>().apply {
            add(ClassDetailTitle("Class Information"))
            add(classInfo)
            add(Blank(32F))
            add(ClassDetailTitle("Feedback for the Student"))
            add(TutorRatingDisplayItem("Student\u2019s Engagement"))
            add(TutorRatingDisplayItem("Content Knowledge"))
            add(Blank(20F))
            add(EditRating())
            // A null plan or edited false leaves out the topic row, which also makes the topic
            // clause of the confirm check pass.
            if (topicPlan?.edited == true) {
                add(Blank(20F))
                add(ClassTopicItem(topicPlan))
            }
            add(Blank(32F))
            add(ClassDetailTitle("Feedback for Lumora Team"))
            add(
                SingleSelectItem(
                    title = "Did you encounter any technical issues during class?",
                    labels = listOf("Yes", "No")
                )
            )
            add(Blank(32F))
        }
        // Clears and refills rather than reassigning, keeping the list the adapter already holds.
        items.clear()
        items.addAll(mutableList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Collects the text of every tag whose type is LEVEL_OF_IMPACT_AND_DURATION and reports
     * whether any of them appears in content. For example, tags ["A", "B"] with content ["B"]
     * gives true. Empty content, or a null link anywhere in the classInfo chain, gives false.
     */
    fun hasImpactTagSelected(content: List<String>): Boolean {
        val tags = classInfo?.classFeedbackTag?.classFeedbackTagInfos?.filter {
            it.type == ClassFeedbackTagType.LEVEL_OF_IMPACT_AND_DURATION
        }?.map { it.text } ?: return false
        return tags.any { it in content }
    }

    /**
     * A callable object holding the dialog; each invocation smooth-scrolls to the last adapter
     * position, for example position 13 when there are 14 items.
     */
    class ScrollToBottomAction(private val dialog: TutorFeedbackDialog) : () -> Unit {

        override fun invoke() {
            dialog.binding.recycler.smoothScrollToPosition(dialog.adapter.itemCount - 1)
        }
    }
}
