package com.elvilia.tutor.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.commonui.statelayout.Status
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActionRunnable
import unnamed.ActionRunnable2
import unnamed.AppUtils
import unnamed.PageKey
import unnamed.StorageRegistry
import unnamed.TimelineState
import java.time.Instant
import java.time.ZoneId

class TimelineStateCollector(private val fragment: TimelineClassesFragment) : FlowCollector<TimelineState?> {

    override suspend fun emit(value: TimelineState?) {
        when (value) {
            TimelineState.Loading -> {
                fragment.binding.state.showLoading()
            }
            TimelineState.Error -> {
                fragment.binding.state.show(Status.ERROR, null)
            }
            is TimelineState.Success -> {
                fragment.binding.state.showContent()

                // With no data the content state is already shown but the paging state is left
                // unchanged.
                val data = value.data ?: return
                val classrooms = data.classrooms ?: emptyList()
                val topDateTitle = null

                // Prepare initial timeline items with date titles
                val initialItems = fragment.viewModel.buildItemsWithDateTitles(classrooms, data.hasMoreInPast, topDateTitle)

                // Set up cursors for bidirectional loading
                val prevKey = if (data.hasMoreInPast) {
                    val firstClass = classrooms.firstOrNull()
                    fragment.toPageKey(firstClass)
                } else {
                    null
                }

                val nextKey = if (data.hasMoreInFuture) {
                    val lastClass = classrooms.lastOrNull()
                    fragment.toPageKey(lastClass)
                } else {
                    null
                }

                // Initialize paging helper with the result
                fragment.pagingDelegate.onRefreshResult(initialItems, prevKey, nextKey)

                // Scroll to the anchor classroom if given, otherwise to the last item
                val anchorId = data.anchorClassroomId
                // An anchor id of zero or less means none was given. A missing anchor yields -1
                // and an empty list has lastIndex -1, so neither scrolls.
                val anchorPos = if (anchorId > 0) {
                    fragment.pagingContext.items.indexOfFirst { it is ClassInfo && it.id == anchorId }
                } else {
                    fragment.pagingContext.items.lastIndex
                }
                if (anchorPos >= 0) {
                    // Scroll to the date header above the item, if there is one
                    val scrollPos = if (anchorPos > 0 && fragment.pagingContext.items[anchorPos - 1] is TimelineClassDateTitle) {
                        anchorPos - 1
                    } else {
                        anchorPos
                    }
                    val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the target row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(scrollPos, 0)
                }

                val resetShowRequestGuide = StorageRegistry.defaultStorage.getBoolean("RESCHEDULE_REQUEST_GUIDE_SHOW", false)
                // The guide is posted 600 ms later only while this stored flag is false; nothing
                // here sets it.
                if (!resetShowRequestGuide) {
                    val showFeatureGuide = FeatureGuideAction(fragment)
                    AppUtils.mainHandler.postDelayed(ActionRunnable2(showFeatureGuide, 4), 600)
                }
            }
            is TimelineState.LoadMore -> {
                val data = value.data ?: return
                val newItems: List<Any?>
                val nextCursor: PageKey?
                if (value.forward) {
                    // Date of the current next cursor, passed on as the top date title
                    val prevDate = (fragment.pagingDelegate.nextKey as PageKey?)?.let { prevCursor ->
                        Instant.ofEpochMilli(prevCursor.unixMillis)
                            .atZone(ZoneId.systemDefault()).toLocalDate()
                    }
                    // Add items with date title check
                    newItems = fragment.viewModel.buildItemsWithDateTitles(
                        data.classrooms ?: emptyList(),
                        hasMoreInPast = true,
                        topDateTitle = prevDate
                    )
                    // Update the next cursor
                    nextCursor = if (data.hasMore) {
                        val lastClass = data.classrooms?.lastOrNull()
                        fragment.toPageKey(lastClass)
                    } else {
                        null
                    }
                } else {
                    // Check if we need to add a date title for scrolling up
                    val prevClass = (fragment.pagingDelegate.prevKey as PageKey?)?.let { prevCursor ->
                        Instant.ofEpochMilli(prevCursor.unixMillis)
                            .atZone(ZoneId.systemDefault()).toLocalDate()
                    }
                    val classrooms = data.classrooms ?: emptyList()
                    // Add items with date title check
                    val result = fragment.viewModel.buildItemsWithDateTitles(
                        classrooms,
                        data.hasMore,
                        topDateTitle = null
                    )
                    // Add date title if needed
                    if (prevClass != null && classrooms.isNotEmpty()) {
                        val lastClass = classrooms.last()
                        // The end time is used when the start time is missing; with both missing
                        // no title is added.
                        val lastClassDateMillis = lastClass.startTime ?: lastClass.endTime
                        if (lastClassDateMillis != null) {
                            val lastDate = Instant.ofEpochMilli(lastClassDateMillis)
                                .atZone(ZoneId.systemDefault()).toLocalDate()
                            if (lastDate != prevClass) {
                                result.add(TimelineClassDateTitle(prevClass, false))
                            }
                        }
                    }
                    newItems = result
                    // Update the previous cursor
                    nextCursor = if (data.hasMore) {
                        val firstClass = data.classrooms?.firstOrNull()
                        fragment.toPageKey(firstClass)
                    } else {
                        null
                    }
                }
                // The third argument is true only for backward pages.
                fragment.pagingDelegate.onPageLoaded(
                    newItems,
                    nextCursor,
                    !value.forward
                )
            }
            TimelineState.Reset -> {
                fragment.pagingDelegate.resetLoadingState()
            }
            is TimelineState.Refreshed -> {
                // The next cursor comes from the last ClassInfo; a list without one gives a null
                // key.
                val lastClassInfo = value.items.findLast { it is ClassInfo } as? ClassInfo
                val lastClassroomKey = fragment.toPageKey(lastClassInfo)
                val delegate = fragment.pagingDelegate
                val result = value.items
                delegate.resetLoadingState()
                delegate.nextKey = lastClassroomKey
                val empty = result.isEmpty()
                // An empty result shows the empty state and leaves the current items in place.
                if (empty) {
                    delegate.stateCallback?.showEmpty()
                } else {
                    delegate.items.clear()
                    delegate.items.addAll(result)
                    delegate.adapter.notifyDataSetChanged()
                }
                // A non-empty list with no ClassInfo ends paging; every other case, empty
                // included, posts a runnable to the delegate's handler.
                if (lastClassroomKey == null && !empty) {
                    delegate.onNoMoreData()
                } else {
                    delegate.handler.post(ActionRunnable(delegate, 8))
                }
            }
            else -> Unit
        }
    }
}
