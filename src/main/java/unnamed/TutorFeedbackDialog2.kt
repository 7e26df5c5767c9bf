/*
 * Shows a bottom-anchored dialog that lists a tutor's class feedback as typed RecyclerView rows.
 * createDialog inflates the binding and builds the dialog. configureDialog then wires the close
 * button, back key and adapter, registering one binder per row type. populateFeedback turns a
 * ClassFeedbackContent into rows, refills the items list handed to the adapter and notifies it.
 * configureDialog uses binding, so createDialog must run first, and its analytics event carries
 * classroomId only if populateFeedback already ran.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassDetailTitle
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent
import com.elvilia.tutor.commondata.home.feed.FlexboxRating
import com.elvilia.tutor.commondata.home.feed.LevelOfImpact
import com.elvilia.tutor.commondata.home.feed.TechnicalIssueImpactDuration
import com.elvilia.tutor.commondata.home.feedback.ClassRatingContent
import com.elvilia.tutor.commondata.home.feedback.TutorRatingContent
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.databinding.DialogTutorFeedbackDisplayBinding
import java.util.Objects

class TutorFeedbackDialog2 : BaseDialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Stays null until populateFeedback supplies it.
     */
    private var classroomId: Long? = null

    private lateinit var binding: DialogTutorFeedbackDisplayBinding
    private val adapter = MultiTypeAdapter()
    /**
     * Given to the adapter in configureDialog and refilled in place by populateFeedback.
     */
    private val items = mutableListOf<Any>()
    private val itemDecorator = SpacingHelper()

    override fun configureDialog(dialog: Dialog) {
        AnalyticsTracker.trackEvent(
            "/event/TutorClassRoom/ShowViewFeedback",
            20980L,
            "classroomid" to classroomId
        )
        // Outside taps are ignored, while the back key is handled in onKey.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window?.let { window ->
            val wLps = window.attributes
            wLps.gravity = Gravity.BOTTOM
            window.attributes = wLps
        }
        dialog.setOnKeyListener(this)
        binding.icClose.setOnClickListener { dismiss() }

        adapter.activity = requireActivity()
        adapter.register(Blank::class.java, BlankItemBinder())
        adapter.register(ClassDetailTitle::class.java, ClassDetailTitleDelegate())
        adapter.register(TutorRatingDisplayItem::class.java, TutorRatingDisplayDelegate())
        adapter.register(TutorRatingContent::class.java, RatingContentAdapterDelegate())
        adapter.register(ClassRatingContent::class.java, ClassRatingContentDelegate())
        adapter.register(FlexboxRating::class.java, FlexboxRatingDelegate())
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
            // Inside run, a bare adapter would refer to the RecyclerView's own property, so the
            // dialog's field is named explicitly.
            adapter = this@TutorFeedbackDialog2.adapter
        }
        adapter.items = items
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogTutorFeedbackDisplayBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    fun populateFeedback(feedback: ClassFeedbackContent, classroomId: Long?) {
        this.classroomId = classroomId
        Objects.requireNonNull(itemDecorator)
        // Rows are collected in a fresh list and copied into items only at the end.
        val list = mutableListOf<Any>()
        list.add(ClassDetailTitle("Feedback for the Student"))
        list.add(TutorRatingDisplayItem("Student\u2019s Engagement", feedback.engaging))
        list.add(TutorRatingDisplayItem("Content Knowledge", feedback.understanding))
        list.add(TutorRatingContent("Learning Advice", feedback.learningAdvice))

        // feedback for elviLia team
        list.addSpacing(32f)
        // When feedbackForElviLia is present it is used exclusively. Otherwise the
        // classroomQuality fields are shown instead.
        if (feedback.feedbackForElviLia != null) {
            list.add(ClassDetailTitle("Feedback for ElviLia Team"))
            // The flag counts only when it is exactly true, so a null flag shows "No".
            val hasTechnicalIssue = feedback.feedbackForElviLia?.hasTechnicalIssue == true
            val hasTechnicalIssueText = hasTechnicalIssue.let {
                if (it) {
                    "Yes"
                } else {
                    "No"
                }
            }
            list.add(ClassRatingContent("Technical issues", hasTechnicalIssueText))
            // Detail rows appear only for "Yes", and each one only when its value is present.
            if (hasTechnicalIssueText == "Yes") {
                feedback.feedbackForElviLia?.technicalIssues?.let { technicalIssues ->
                    list.add(FlexboxRating(technicalIssues))
                }
                // Level and duration are converted to Int codes before LevelOfImpact and
                // TechnicalIssueImpactDuration map them to display text.
                val levelOfImpact = feedback.feedbackForElviLia?.levelOfImpact?.toInt()
                if (levelOfImpact != null) {
                    list.add(ClassRatingContent("Level of impact", LevelOfImpact.getImpactString(levelOfImpact)))
                }
                val duration = feedback.feedbackForElviLia?.duration?.toInt()
                if (duration != null) {
                    list.add(ClassRatingContent("Duration", TechnicalIssueImpactDuration.getDurationString(duration)))
                }
                // A null description gives null == false, which is false. For example, "   " is
                // blank, so neither case adds a Notes row.
                val hasOtherDescription = feedback.feedbackForElviLia?.otherDescription?.isBlank() == false
                if (hasOtherDescription) {
                    list.add(ClassRatingContent("Notes", feedback.feedbackForElviLia?.otherDescription))
                }
            }
        } else { // feedback for ElviLia
            // The team title appears only with a score, so problems or other text can show without
            // a heading.
            if (feedback.classroomQualityScore != null) {
                list.add(ClassDetailTitle("Feedback for ElviLia Team"))
            }
            feedback.classroomQualityScore?.toFloat()?.let { score ->
                list.add(TutorRatingDisplayItem("Classroom Quality", score))
            }
            feedback.classroomQualityProblems?.let { problems ->
                list.add(Blank(12f))
                list.add(FlexboxRating(problems))
            }
            feedback.classroomQualityProblemOther?.let {
                // The null label leaves the free-text row untitled.
                list.add(TutorRatingContent(null, it))
            }
        }
        // Closes the list with the same 32f spacing used before the team section.
        list.addSpacing(32f)
        items.clear()
        items.addAll(list)
        // notifyDataSetChanged rebinds every row, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The event's action is not checked, so both the key-down and key-up of a back press reach
        // this branch. dismissAllowingStateLoss does not throw when state is already saved.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss()
            true
        } else {
            false
        }
    }
}
