/*
 * Tests TimelineClassesViewModel in Robolectric against the StandIn server: loading the first page
 * around now, paging to older and newer classes, refreshing, and inserting date titles. Each load
 * call is followed by await, which idles the main looper and polls uiState until a new state
 * object of the wanted type appears. PageKey pairs a class's start time with its id to mark where
 * a page continues from.
 */
package com.elvilia.tutor.home

import android.os.Looper.getMainLooper
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.home.viewmodel.TimelineClassesViewModel
import com.elvilia.tutor.host.StandIn
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PageKey
import unnamed.TimelineUiState

/** The class timeline against the server stand-in (the tutor's classes of classes.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TimelineClassesTest {
    /**
     * Built directly rather than through a ViewModelProvider. JUnit creates a new test instance
     * for each test, so each test gets its own view model.
     */
    private val vm = TimelineClassesViewModel()

    @Before
    fun setUp() = StandIn.login("tutor@example.com", "tutor-pass-1")

    /** The next state of type T after the current one (the call goes to the stand-in). */
    private inline fun <reified T : TimelineUiState> await(): T {
        val before = vm.uiState.value
        // Up to 500 tries 10 ms apart, about 5 s plus idling. Comparing by identity with the state
        // seen before the call skips a stale state of the same type.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            val now = vm.uiState.value
            if (now !== before && now is T) return now
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The !! operators fail the test for a class that lacks a start time or an id.
     */
    private fun key(c: ClassInfo) = PageKey(c.startTime!!, c.id!!)

    @Test
    fun locatesAroundNowLoadsOlderAndNewerAndRefreshesTheWindow() {
        vm.loadFirstData()
        val first = await<TimelineUiState.FirstDataLoaded>().data!!
        val located = first.classrooms!!
        // The first page holds 10 classes and is anchored on one that has not yet ended.
        assertEquals(10, located.size)
        val anchor = located.first { it.id == first.anchorClassroomId }
        assertTrue(anchor.endTime!! > System.currentTimeMillis())
        assertTrue(first.hasMoreInPast && first.hasMoreInFuture)

        // Loading toward the past from the first shown class must give only older classes, and
        // loading toward the future from the last shown class only newer ones.
        vm.loadMoreData(key(located.first()), loadToFuture = false)
        val older = await<TimelineUiState.LoadMoreLoaded>().data!!.classrooms!!
        assertTrue(older.all { it.startTime!! < located.first().startTime!! })
        vm.loadMoreData(key(located.last()), loadToFuture = true)
        val newer = await<TimelineUiState.LoadMoreLoaded>().data!!.classrooms!!
        assertTrue(newer.all { it.startTime!! > located.last().startTime!! })

        vm.refreshAllData(true)
        val rows = await<TimelineUiState.Refreshed>().items.filterIsInstance<ClassInfo>()
        // The refresh must return the whole loaded window in id order: the older page, then the
        // first page, then the newer page.
        assertEquals((older + located + newer).map { it.id }, rows.map { it.id })
    }

    @Test
    fun dateTitlesMarkEachNewDayAndTheFirstOnlyAtTheStart() {
        // Builds a class at an hour of the given day in the default zone, so that its date matches
        // what date() computes.
        fun at(day: Int, hour: Int, id: Long) = ClassInfo().apply {
            this.id = id
            startTime = java.time.LocalDate.of(2025, 3, day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        // Two classes fall on one day and one on the next. The boolean in each title marks the
        // very first title.
        val list = listOf(at(3, 9, 1), at(3, 18, 2), at(4, 9, 3))
        val date = { c: ClassInfo -> Instant.ofEpochMilli(c.startTime!!).atZone(ZoneId.systemDefault()).toLocalDate() }
        // nothing older: the first day gets the first title
        assertEquals(listOf(TimelineClassDateTitle(date(list[0]), true), list[0], list[1], TimelineClassDateTitle(date(list[2]), false), list[2]),
            vm.buildItemsWithDateTitles(list, hasMoreInPast = false, topDateTitle = null))
        // more older classes: the first day's title comes with the page before it
        assertEquals(listOf(list[0], list[1], TimelineClassDateTitle(date(list[2]), false), list[2]),
            vm.buildItemsWithDateTitles(list, hasMoreInPast = true, topDateTitle = null))
        // a newer page continuing the last shown day gets no title for it
        assertEquals(listOf(list[1], TimelineClassDateTitle(date(list[2]), false), list[2]),
            vm.buildItemsWithDateTitles(list.drop(1), hasMoreInPast = true, topDateTitle = date(list[0])))
    }
}
