package com.elvilia.tutor.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.commondata.home.feed.TimelineFirstData
import com.elvilia.tutor.commondata.home.feed.TimelineLoadMoreData
import com.elvilia.tutor.home.api.ClassListApi

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.PageKey
import unnamed.TimelineRepository
import unnamed.TimelineUiState
import unnamed.safeApiCall

class TimelineClassesViewModel: ViewModel() {

    // - - - central repository initialization
    // ---------------------------------------------
    private val repo by lazy { TimelineRepository() }

    // - - - main UiState related instances
    // ---------------------------------------
    // timeline ui state
    private val mutableUiState = MutableStateFlow<TimelineUiState>(TimelineUiState.Loading)
    val uiState: StateFlow<TimelineUiState> = mutableUiState.asStateFlow()
    // start time of the class at the very front of the timeline
    private var earliestStartTime: Long = 0
    // start time of the class at the very end of the timeline
    private var latestStartTime: Long = 0

    /**
     * Items without startTime are placed by endTime, and items with neither are skipped. Dates use
     * the device's default zone, so grouping can shift if the zone changes.
     */
    fun buildItemsWithDateTitles(
        list: List<ClassInfo>,
        hasMoreInPast: Boolean,
        topDateTitle: LocalDate?
    ): MutableList<Any> {
        val result = mutableListOf<Any>()
        var curDate = topDateTitle
        list.forEach { item ->

            // get the current item's start time
            val startTime = item.startTime ?: item.endTime ?: return@forEach
            // get the item's corresponding date
            val currentLocalDate = Instant.ofEpochMilli(startTime)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

            // add to builder list
            if (curDate == null) {
                // With no previous date, the first group gets a title (flagged true) only when
                // hasMoreInPast is false. Later date changes always get a title flagged
                // false.
                if (!hasMoreInPast) result.add(TimelineClassDateTitle(currentLocalDate, true))
                curDate = currentLocalDate
            } else if (currentLocalDate != curDate) {
                result.add(TimelineClassDateTitle(currentLocalDate, false))
                curDate = currentLocalDate
            }
            result.add(item)
        }

        return result
    }
    // load the first page of the timeline
    // and the main initialization about UiState flow
    fun loadFirstData() {

        mutableUiState.value = TimelineUiState.Loading
        viewModelScope.launch {

            val result = safeApiCall(ClassListApi.locateTimeline(10))
            when (result.state) {
                -1 -> {
                    // show loading failed component
                    mutableUiState.update { TimelineUiState.Error }
                }
                0 -> {
                    // A null payload is still emitted as FirstDataLoaded(null). The edge times
                    // then keep their previous values, which are 0 before any load.
                    val data = result.data as TimelineFirstData?

                    // record the time of the first data and last data
                    data?.classrooms?.takeIf { it.isNotEmpty() }?.let {
                        // The first item is treated as the earliest and the last as the latest, so
                        // the classrooms are expected oldest first.
                        it.first().startTime?.let { startTime ->
                            earliestStartTime = startTime
                        }
                        it.last().startTime?.let { startTime ->
                            latestStartTime = startTime
                        }
                    }

                    // emit first data to the UI
                    mutableUiState.update { TimelineUiState.FirstDataLoaded(data) }
                }
            }

        }
    }
    // load the next page of the timeline, toward the future
    // or toward the past
    fun loadMoreData(pageKey: PageKey, loadToFuture: Boolean) {
        viewModelScope.launch {

            val result = safeApiCall(
                ClassListApi.loadMoreTimeline(
                    pageKey.startTime,
                    pageKey.id,
                    loadToFuture,
                    10
                )
            )
            // States other than -1 and 0 emit nothing.
            when (result.state) {
                -1 -> {
                    mutableUiState.update { TimelineUiState.LoadMoreError }
                }
                0 -> {
                    val data = result.data as TimelineLoadMoreData?

                    // record the time of the new edge of the timeline
                    data?.classrooms?.takeIf { it.isNotEmpty() }?.let {
                        // Loading toward the future only moves the latest edge, and loading toward
                        // the past only moves the earliest edge. An empty page moves neither.
                        if (loadToFuture) {
                            it.last().startTime?.let { startTime ->
                                latestStartTime = startTime
                            }
                        } else {
                            it.first().startTime?.let { startTime ->
                                earliestStartTime = startTime
                            }
                        }
                    }

                    // emit loaded data to the UI
                    mutableUiState.update { TimelineUiState.LoadMoreLoaded(loadToFuture, data) }
                }
            }

        }
    }
    // reload all classes between the recorded earliest and latest start times
    fun refreshAllData(hasMoreInPast: Boolean) {
        viewModelScope.launch {

            val result = safeApiCall(
                ClassListApi.refreshTimeline(earliestStartTime, latestStartTime)
            )
            // When data is null, nothing is emitted and the current UI state stays as it is.
            val data = result.data as TimelineFirstData? ?: return@launch
            // The result covers the range from earliestStartTime to latestStartTime. It is rebuilt
            // from scratch, with no previous date carried over.
            val finalList = buildItemsWithDateTitles(
                data.classrooms ?: emptyList(),
                hasMoreInPast,
                null
            )
            mutableUiState.update { TimelineUiState.Refreshed(finalList) }

        }
    }
}
