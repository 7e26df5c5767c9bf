/*
 * Hosts TimelineClassesFragment in a bare activity against the StandIn server and follows one user
 * session through it in a single test. After the first 10 rows load, 700 ms of main-looper time
 * lets the feature guide appear, and the guide is then stepped through and closed. Large scrolls
 * down load more rows until the end marker appears, and scrolls up reach the title marked first.
 * Rows are read from the fragment's paging delegate, filtered to classes.
 */
package com.elvilia.tutor.home

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.commondata.home.feed.TimelineNoMoreClass
import com.elvilia.tutor.home.fragment.TimelineClassesFragment
import com.elvilia.tutor.host.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FeatureGuideDialogFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
/** The class timeline hosted in an activity against the stand-in: first page, guide, more below, the end, the start. */
class TimelineHostTest {
    @Test
    fun hosted() {
        StandIn.login("tutor@example.com", "tutor-pass-1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = TimelineClassesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun rows() = fragment.pagingDelegate.items.filterIsInstance<ClassInfo>()
        StandIn.await { rows().size == 10 }
        // The guide is posted after a delay, which must fall within this 700 ms of main-looper
        // time.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        StandIn.await { activity.supportFragmentManager.findFragmentByTag("FeatureGuideDialogFragment")?.isResumed == true }
        // By the time the guide is open, its shown flag is already stored.
        assertTrue(unnamed.StorageRegistry.defaultStorage.getBoolean("RESCHEDULE_REQUEST_GUIDE_SHOW", false))
        // the guide: Start leaves its introduction for its two pages, Next and Back step through them, Got it closes it
        val guide = activity.supportFragmentManager.findFragmentByTag("FeatureGuideDialogFragment") as FeatureGuideDialogFragment
        val next = guide.binding.btnNext
        // The first Next leaves the introduction and the second moves the pager to page 1, where
        // the Next button reads Got it.
        next.performClick(); next.performClick()
        assertEquals(1, (guide.binding.pageContainer.getChildAt(1) as ViewPager).currentItem)
        assertEquals("Got it", next.text.toString())
        guide.binding.btnBack.performClick()
        assertEquals(0, (guide.binding.pageContainer.getChildAt(1) as ViewPager).currentItem)
        // Back returned the pager to page 0, so one click moves to page 1 and the next one,
        // reading Got it, closes the guide.
        next.performClick(); next.performClick()
        StandIn.await { activity.supportFragmentManager.findFragmentByTag("FeatureGuideDialogFragment") == null }
        assertTrue(fragment.pagingDelegate.items.any { it is TimelineClassDateTitle })
        // A scroll far past the content reaches the list's end and triggers loading the next page.
        fragment.binding.recycler.scrollBy(0, 100000)
        StandIn.await { rows().size > 10 }
        // Thirty rounds of scrolling, idling and a short sleep give each page load time to finish,
        // until no more classes remain.
        repeat(30) { fragment.binding.recycler.scrollBy(0, 100000); shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(fragment.pagingDelegate.items.last() is TimelineNoMoreClass)
        // Scrolling back up the same way loads older pages until the top title is the one marked
        // first.
        repeat(30) { fragment.binding.recycler.scrollBy(0, -100000); shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue((fragment.pagingDelegate.items.first() as TimelineClassDateTitle).isFirst)
    }
}
