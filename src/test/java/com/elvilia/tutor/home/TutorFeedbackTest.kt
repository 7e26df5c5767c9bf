/*
 * Drives the tutor's feedback flow end to end under Robolectric, logged in through StandIn: a
 * TimelineClassesFragment is hosted in a bare FragmentActivity, and one ClassInfo row with
 * classroomStatus "3" is picked and its feedback button clicked. The TutorFeedbackDialog form is
 * then filled holder by holder, and the technical question's branch is walked until btConfirm
 * enables. Sending is checked through the FeedbackEvent caught on EventBus. After a pause and
 * resume, the same row opens TutorFeedbackDialog2 and its shown items are compared. Last, another
 * class of the same student opens the form to check its learning plan. Each step idles the main
 * looper so posted work and layout run before views are read.
 */
package com.elvilia.tutor.home

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.bus.FeedbackEvent
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.WriteFeedbackFlexbox
import com.elvilia.tutor.commondata.home.feedback.ClassRatingContent
import com.elvilia.tutor.commondata.home.feedback.ClassTopicItem
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem
import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem
import com.elvilia.tutor.home.dialog.TutorFeedbackDialog
import com.elvilia.tutor.home.fragment.TimelineClassesFragment
import com.elvilia.tutor.home.holder.ClassTopicHolder
import com.elvilia.tutor.home.holder.FeedSingleSelectThreeHolder
import com.elvilia.tutor.home.holder.FeedSingleSelectTwoHolder
import com.elvilia.tutor.home.holder.FeedbackEditHolder
import com.elvilia.tutor.home.holder.FeedbackFlexboxHolder
import com.elvilia.tutor.home.holder.FeedbackRatingHolder
import com.elvilia.tutor.host.StandIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ClassInfoAdapterDelegate
import unnamed.MultiTypeAdapter
import unnamed.TutorFeedbackDialog2

/** A tutor's feedback on a finished class from its timeline row, against the stand-in; then shown read-only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TutorFeedbackTest {
    /**
     * EventBus subscriber that collects every FeedbackEvent delivered while it is registered; the
     * test registers it only around the confirm click, so the count checked later covers that
     * click alone.
     */
    class Events {
        val got = ArrayList<FeedbackEvent>()

        /**
         * EventBus finds this method by the annotation, and the parameter type decides which posts
         * reach it.
         */
        @Subscribe
        fun on(event: FeedbackEvent) {
            got += event
        }
    }

    /** Rows of a recycler at each adapter position, scrolled into view one by one. */
    private fun holders(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount).mapNotNull {
        // Only rows that are laid out have a holder, so each position is scrolled to and the
        // looper idled before the lookup; positions still without a holder are dropped by
        // mapNotNull, so the result can be shorter than itemCount.
        recycler.scrollToPosition(it)
        shadowOf(getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(it)
    }

    @Test
    fun feedbackOnAFinishedClassIsSentOnceCompleteThenShownReadOnly() {
        StandIn.login("tutor@example.com", "tutor-pass-1")
        // setup() runs create, start, postCreate and resume, and visible() attaches the window, so
        // the recycler lays out and has view holders to find.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        val activity = controller.get()
        val fragment = TimelineClassesFragment()
        // commitNow attaches the fragment synchronously, so its binding and pagingDelegate are
        // usable on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A lambda, so every read sees the paging delegate's current list, which changes as pages
        // load and again after the resume below.
        val items = { fragment.pagingDelegate.items }
        // StandIn.await polls until at least ten ClassInfo rows are in, so the search below and
        // the later search for the same student's next class look at a loaded list.
        StandIn.await { items().count { it is ClassInfo } >= 10 }
        // The first ClassInfo with classroomStatus "3"; first throws if there is none.
        val info = items().first { it is ClassInfo && it.classroomStatus == "3" } as ClassInfo
        // Re-finds the class by id on every call, because its position can shift as items change;
        // scrolling and idling make the row laid out, and the cast fails if that position holds
        // another holder type or none.
        fun row(): ClassInfoAdapterDelegate.ClassInfoViewHolder {
            val i = items().indexOfFirst { it is ClassInfo && it.id == info.id }
            fragment.binding.recycler.scrollToPosition(i)
            shadowOf(getMainLooper()).idle()
            return fragment.binding.recycler.findViewHolderForAdapterPosition(i) as ClassInfoAdapterDelegate.ClassInfoViewHolder
        }
        // Before any feedback the button reads write_class_feedback; the same button reads
        // read_class_feedback once the class carries feedback.
        assertEquals(activity.getString(R.string.write_class_feedback), row().binding.btFeedback.text.toString())
        row().binding.btFeedback.performClick()
        val fm = activity.supportFragmentManager
        // The form is looked up by its fragment tag and used only once it is resumed and its items
        // list is non-empty, since its rows arrive after the dialog shows.
        StandIn.await { (fm.findFragmentByTag("TutorFeedbackDialog") as? TutorFeedbackDialog)?.let { it.isResumed && it.items.isNotEmpty() } == true }
        val form = fm.findFragmentByTag("TutorFeedbackDialog") as TutorFeedbackDialog
        // The plan is kept to compare its nextTopicName with the topic of the student's next form
        // at the end; single() and !! require exactly one topic item, and that it has a plan.
        val plan = form.items.filterIsInstance<ClassTopicItem>().single().learningPlan!!
        // Each bound holder type gets its answer: the rating 4, which comes back as the "Student’s
        // Engagement" 4f row in the read-only view, the written text, and llSecond on the topic.
        for (h in holders(form.binding.recycler)) when (h) {
            is FeedbackRatingHolder.RatingViewHolder -> h.binding.rating.setRating(4f, true)
            is FeedbackEditHolder.EditViewHolder -> h.binding.editFeedback.setText("Good progress on fractions")
            // the topic is mastered: the plan moves on
            is ClassTopicHolder.TopicViewHolder -> h.binding.llSecond.performClick()
        }
        // Lets the clicks' posted updates reach the form before btConfirm is read.
        shadowOf(getMainLooper()).idle()
        // the technical question unanswered: no sending
        assertFalse(form.binding.btConfirm.isEnabled)
        // A lambda that collects the holders anew on each call, because the form gains and loses
        // rows as answers change; single() requires exactly one two-choice row.
        val question = { holders(form.binding.recycler).filterIsInstance<FeedSingleSelectTwoHolder.TwoViewHolder>().single() }
        // "Yes" asks which issues, and none chosen is not complete
        question().binding.ll1.performClick()
        // The issue tags are a WriteFeedbackFlexbox item, so the wait is on form.items rather than
        // on views.
        StandIn.await { form.items.any { it is WriteFeedbackFlexbox } }
        assertFalse(form.binding.btConfirm.isEnabled)
        // an issue of platform maintenance also asks its impact and how long it lasted
        val tags = holders(form.binding.recycler).filterIsInstance<FeedbackFlexboxHolder.FlexboxViewHolder>().single()
        // The tag is found by its text among the flexbox root's children; the cast requires every
        // child checked before it to be a TextView.
        tags.binding.root.children.first { (it as TextView).text == "Platform maintenance" }.performClick()
        // The titles must be exactly the first single-select's own title followed by "Level of
        // impact" and "Duration", so choosing this tag adds two single-select items after the
        // existing one, in that order.
        StandIn.await { form.items.filterIsInstance<SingleSelectItem>().map { it.title } == listOf(form.items.filterIsInstance<SingleSelectItem>()[0].title, "Level of impact", "Duration") }
        assertFalse(form.binding.btConfirm.isEnabled)
        // a chosen impact shows checked, the others not
        val at = form.items.indexOfFirst { it is SingleSelectItem && it.title == "Level of impact" }
        form.binding.recycler.scrollToPosition(at)
        shadowOf(getMainLooper()).idle()
        // Yields null while that position has no ThreeViewHolder, so the await below keeps polling
        // instead of failing on a cast.
        val impact = { (form.binding.recycler.findViewHolderForAdapterPosition(at) as? FeedSingleSelectThreeHolder.ThreeViewHolder)?.binding }
        impact()!!.llSecond.performClick()
        // Only checkbox2 may be checked after llSecond, so one choice clears the other two.
        StandIn.await { impact()?.run { checkbox2.isChecked && !checkbox1.isChecked && !checkbox3.isChecked } == true }
        // Changing the answer with ll2 drops the issue rows and completes the form; the read-only
        // view later shows this answer as "Technical issues" "No".
        question().binding.ll2.performClick()
        StandIn.await { form.binding.btConfirm.isEnabled && form.items.none { it is WriteFeedbackFlexbox } }
        // Registered only now, so events from the earlier steps are not in got.
        val events = Events().also { EventBus.getDefault().register(it) }
        form.binding.btConfirm.performClick()
        // Both must hold: the event arrived and the form's fragment is gone from the fragment
        // manager.
        StandIn.await { events.got.isNotEmpty() && fm.findFragmentByTag("TutorFeedbackDialog") == null }
        EventBus.getDefault().unregister(events)
        // single() also requires exactly one event, so the feedback was sent once, and for the
        // chosen class.
        assertEquals(info.id, events.got.single().classroomId)
        // peekLast takes the most recently queued toast.
        val toast = unnamed.ToastQueue.Holder.INSTANCE.queue.peekLast()
        assertEquals(activity.getString(R.string.feedback_success), toast.view.findViewById<TextView>(R.id.ytktoast_message_text)!!.text.toString())

        // back on the tab, the class reads its feedback
        controller.pause().resume()
        // After the pause and resume, the loop waits until the item for the same class id carries
        // classFeedbackContent.
        StandIn.await { (items().firstOrNull { it is ClassInfo && it.id == info.id } as? ClassInfo)?.classFeedbackContent != null }
        assertEquals(activity.getString(R.string.read_class_feedback), row().binding.btFeedback.text.toString())
        row().binding.btFeedback.performClick()
        // The read-only view is a different fragment, TutorFeedbackDialog2, under its own tag.
        StandIn.await { (fm.findFragmentByTag("TutorFeedbackDialog2") as? TutorFeedbackDialog2)?.isResumed == true }
        // Its recycler is found in the dialog's window, and the adapter's items are read directly
        // instead of through views.
        val shown = ((fm.findFragmentByTag("TutorFeedbackDialog2") as TutorFeedbackDialog2).requireDialog()
            .findViewById<RecyclerView>(R.id.recycler)!!.adapter as MultiTypeAdapter).items
        // contains compares with equals, so the check passes only if a shown item equals the one
        // built here; shown.toString() prints the list when it fails.
        assertTrue(shown.toString(), shown.contains(TutorRatingDisplayItem("Student\u2019s Engagement", 4f)))
        assertTrue(shown.toString(), shown.contains(ClassRatingContent("Technical issues", "No")))
        // dismissNow removes the read-only dialog synchronously, so it is gone before the next
        // row's form is opened.
        requireNotNull(fm.findFragmentByTag("TutorFeedbackDialog2") as TutorFeedbackDialog2).dismissNow()

        // the student's next class without feedback starts from the next topic
        val next = items().first { it is ClassInfo && it.classroomStatus == "3" && it.studentId == info.studentId && it.classFeedbackContent == null } as ClassInfo
        val i = items().indexOf(next)
        fragment.binding.recycler.scrollToPosition(i)
        shadowOf(getMainLooper()).idle()
        (fragment.binding.recycler.findViewHolderForAdapterPosition(i) as ClassInfoAdapterDelegate.ClassInfoViewHolder).binding.btFeedback.performClick()
        // The wait is for a ClassTopicItem in the new form, because the plan compared below lives
        // there.
        StandIn.await { (fm.findFragmentByTag("TutorFeedbackDialog") as? TutorFeedbackDialog)?.items?.any { it is ClassTopicItem } == true }
        val nextPlan = (fm.findFragmentByTag("TutorFeedbackDialog") as TutorFeedbackDialog).items.filterIsInstance<ClassTopicItem>().single().learningPlan!!
        // The topic answer chosen with llSecond moved the plan on, so the next form starts at the
        // topic the first plan named as next.
        assertEquals(plan.nextTopicName, nextPlan.topic)
    }
}
