/*
 * Hosts UpcomingClassesFragment in a bare FragmentActivity, logged in through StandIn, and checks
 * its finished state: the state layout shows CONTENT, and there are exactly two ClassDateTitle
 * headings, the first starting "Today" and the second "Next 6 days". At least one ClassInfo item
 * must also be present, with rows laid out in the recycler.
 */
package com.elvilia.tutor.home

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.commondata.home.feed.ClassDateTitle
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.home.fragment.UpcomingClassesFragment
import com.elvilia.tutor.host.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
/** The upcoming classes (today, next 6 days) hosted in an activity against the stand-in. */
class UpcomingHostTest {
    @Test
    fun hosted() {
        StandIn.login("tutor@example.com", "tutor-pass-1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = UpcomingClassesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // About two seconds in 10 ms steps with no condition to wait on: each idle runs the main
        // looper's work, and each sleep lets answers from network threads arrive and post back.
        repeat(200) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(Status.CONTENT, fragment.binding.state.status)
        val titles = fragment.items.filterIsInstance<ClassDateTitle>().map { it.title }
        // startsWith lets each title carry more text after those words; titles.toString() prints
        // them when the check fails.
        assertTrue(titles.toString(), titles.size == 2 && titles[0].startsWith("Today") && titles[1].startsWith("Next 6 days"))
        assertTrue(fragment.items.any { it is ClassInfo } && fragment.binding.recycler.childCount > 0)
    }
}
