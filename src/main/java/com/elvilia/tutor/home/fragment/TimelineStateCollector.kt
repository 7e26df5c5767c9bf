/*
 * Turns each TimelineUiState emitted by a flow into changes on the fragment's state layout,
 * recycler and paging delegate. A first load shows the content and builds the items with date
 * titles. It takes the backward key from the first classroom and the forward key from the last,
 * each only when more data exists that way. It hands all three to the paging delegate, then
 * scrolls to an anchor. Load-more pages are built the same way and passed to onPageLoaded with a
 * flag naming the end they belong to, and load-more errors only reset the loading state. A
 * Refreshed state replaces the delegate's items in one step, while null and unlisted states do
 * nothing.
 */
package com.elvilia.tutor.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.commonui.statelayout.Status
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUtils
import unnamed.PageKey
import unnamed.StorageRegistry
import unnamed.TimelineUiState
import java.time.Instant
import java.time.ZoneId

/**
 * Keeps no state of its own; every read and write goes through the fragment, so its binding,
 * viewModel, pagingDelegate and pagingContext must be set up before the flow emits.
 */
class TimelineStateCollector(private val fragment: TimelineClassesFragment) : FlowCollector<TimelineUiState?> {

    override suspend fun emit(value: TimelineUiState?) {
        when (value) {
            TimelineUiState.Loading -> {
                fragment.binding.state.showLoading()
            }
            TimelineUiState.Error -> {
                fragment.binding.state.show(Status.ERROR, null)
            }
            is TimelineUiState.FirstDataLoaded -> {
                // Content is shown before the null check on data, so a FirstDataLoaded with null
                // data leaves an empty content view rather than the loader.
                fragment.binding.state.showContent()

                val data = value.data ?: return
                val classrooms = data.classrooms ?: emptyList()
                val topDateTitle = null

                // Prepare initial timeline items with date titles
                val initialItems = fragment.viewModel.buildItemsWithDateTitles(classrooms, data.hasMoreInPast, topDateTitle)

                // Set up cursors for bidirectional loading
                val prevKey = if (data.hasMoreInPast) {
                    // When hasMoreInPast is false the backward key is null, which gives the
                    // delegate no cursor for that direction.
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
                // A positive anchorClassroomId picks that classroom and anything else falls back
                // to the last index; a missing id gives -1 from indexOfFirst and an empty list
                // gives lastIndex -1, and the check below skips both.
                val anchorPos = if (anchorId > 0) {
                    // This reads pagingContext.items, so it depends on onRefreshResult having
                    // filled those items just above.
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
                    // The cast assumes a LinearLayoutManager, and offset 0 places the target at
                    // the top edge of the list.
                    val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(scrollPos, 0)
                }

                // The guide is scheduled only while the stored flag is false, which is also the
                // default when the key is absent; it runs 600 ms later on the main handler, after
                // this emit has returned.
                val resetShowRequestGuide = StorageRegistry.defaultStorage.getBoolean("RESCHEDULE_REQUEST_GUIDE_SHOW", false)
                if (!resetShowRequestGuide) {
                    val showFeatureGuide = Runnable { fragment.showFeatureGuide() }
                    AppUtils.mainHandler.postDelayed(showFeatureGuide, 600)
                }
            }
            is TimelineUiState.LoadMoreLoaded -> {
                val data = value.data ?: return
                // nextCursor holds the new cursor for whichever edge was loaded, not always the
                // forward one.
                val newItems: List<Any?>
                val nextCursor: PageKey?
                if (value.loadToFuture) {
                    // Date of the current next cursor, passed on as the top date title
                    val prevDate = (fragment.pagingDelegate.nextKey as PageKey?)?.let { prevCursor ->
                        Instant.ofEpochMilli(prevCursor.startTime)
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
                        // The forward cursor moves to the new page's last classroom, or becomes
                        // null when data.hasMore is false.
                        val lastClass = data.classrooms?.lastOrNull()
                        fragment.toPageKey(lastClass)
                    } else {
                        null
                    }
                } else {
                    // Check if we need to add a date title for scrolling up
                    val prevClass = (fragment.pagingDelegate.prevKey as PageKey?)?.let { prevCursor ->
                        Instant.ofEpochMilli(prevCursor.startTime)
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
                        // The backward cursor moves to the new page's first classroom.
                        val firstClass = data.classrooms?.firstOrNull()
                        fragment.toPageKey(firstClass)
                    } else {
                        null
                    }
                }
                // The third argument is true for backward loads, telling the delegate which end
                // the page and cursor belong to.
                fragment.pagingDelegate.onPageLoaded(
                    newItems,
                    nextCursor,
                    !value.loadToFuture
                )
            }
            TimelineUiState.LoadMoreError -> {
                // Only the loading flag is cleared; the cursors stay as they were, so the same
                // page can be asked for again.
                fragment.pagingDelegate.resetLoadingState()
            }
            is TimelineUiState.Refreshed -> {
                // The key comes from the last ClassInfo, so trailing titles or other rows are
                // skipped; with no ClassInfo it is built from null.
                val lastClassInfo = value.items.findLast { it is ClassInfo } as? ClassInfo
                val lastClassroomKey = fragment.toPageKey(lastClassInfo)
                val delegate = fragment.pagingDelegate
                val result = value.items
                // Loading state and nextKey are set before the items change; prevKey is left
                // untouched.
                delegate.resetLoadingState()
                delegate.nextKey = lastClassroomKey
                val empty = result.isEmpty()
                // An empty list calls onEmpty, skipped when pagingCallback is null, and leaves the
                // old items in place.
                if (empty) {
                    delegate.pagingCallback?.onEmpty()
                } else {
                    delegate.items.clear()
                    delegate.items.addAll(result)
                    delegate.adapter.notifyDataSetChanged()
                }
                // A bottom loading row is added only when items exist but there is no forward key;
                // otherwise loadNextIfAtEdge is posted to run after the current message.
                if (lastClassroomKey == null && !empty) {
                    delegate.addBottomLoading()
                } else {
                    delegate.handler.post { delegate.loadNextIfAtEdge() }
                }
            }
            else -> Unit
        }
    }
}
