/*
 * Backs the all-classes screen by loading filter options into filterInfo and class pages into
 * pageResult, each request running in a coroutine on viewModelScope. Page outcomes are published
 * as a pair of a state code and the page data. Responses with any state other than 0 or -1 are
 * dropped.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.commondata.home.finished.AllClassesList
import com.elvilia.tutor.home.api.ClassListApi
import kotlinx.coroutines.launch
import unnamed.AllClassesRepo
import unnamed.ObservableValue
import unnamed.ApiCallAwaiter

@StabilityInferred(parameters = 0)
class AllClassesViewModel : ViewModel() {
    private val repo: AllClassesRepo by lazy { AllClassesRepo() }

    val pageResult = MutableLiveData<Pair<Int, AllClassesList?>>()
    @JvmField
    val filterInfo = ObservableValue<AlClassesFilterInfo>().apply {
        sticky = false
    }

    @SuppressLint("SwitchIntDef")
    fun getFilterInfo() {
        viewModelScope.launch {
            val result = ApiCallAwaiter.await(ClassListApi.fetchFilterInfo())
            // Only state 0 with non-null data updates filterInfo; any other outcome leaves the
            // previous value in place.
            when (result.state) {
                0 -> {
                    result.data?.let {
                        filterInfo.value = it
                    }
                }
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    fun getPageItemList(startTimeBegin: Long, startTimeEnd: Long, status: Int, page:Int, pageSize: Int) {
        viewModelScope.launch {
            val result = ApiCallAwaiter.await(
                ClassListApi.fetchAllClassesList(startTimeBegin, startTimeEnd, status, page, pageSize)
            )
            // Page 0 is the first page, so page 0 failing yields state -1 and page 2 failing
            // yields state 4.
            val isLoadmore = page > 0
            // page state: 0 / -1 for the first page, 3 / 4 for a further page (success / failure)
            when (result.state) {
                0 -> {
                    val pageData = result.data
                    // the classrooms become the list's recycler items
                    val items = ArrayList<Any>()
                    // When classrooms is null or empty, recyclerItems is still set, to an empty
                    // list, so it is non-null whenever pageData is.
                    if (pageData != null) {
                        val classrooms = pageData.classrooms
                        if (!classrooms.isNullOrEmpty()) {
                            items.addAll(classrooms)
                        }
                        pageData.recyclerItems = items
                    }
                    val state = if (isLoadmore) 3 else 0
                    // A success without data still reaches observers, as (0, null) or (3, null).
                    pageResult.value = state to pageData
                }
                -1 -> {
                    val state = if (isLoadmore) 4 else -1
                    pageResult.value = state to null
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        repo.reset()
    }

}
