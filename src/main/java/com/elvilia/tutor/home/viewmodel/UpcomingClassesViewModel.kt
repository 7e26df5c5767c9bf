package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvilia.tutor.commondata.home.feed.ClassDateTitle
import com.elvilia.tutor.commondata.home.feed.HomeClassInfoList
import com.elvilia.tutor.commondata.home.feed.NoBookings
import com.elvilia.tutor.commondata.home.feed.NoContentData
import com.elvilia.tutor.home.api.ClassListApi

import kotlinx.coroutines.launch

import unnamed.ListSpacer
import unnamed.ObjectListHolder
import unnamed.safeApiCall

class UpcomingClassesViewModel : ViewModel() {

    // - - - central repository initialization
    // ---------------------------------------------
    val repo by lazy { ObjectListHolder() }

    // - - - main LiveData related instances
    // ---------------------------------------------
    val pageItemList = MutableLiveData<ArrayList<Any>>()
    /**
     * -1 means the fetch failed and 0 means it succeeded. Any other state leaves this and the list
     * untouched.
     */
    val loadState = MutableLiveData<Int>()

    val repository get() = repo

    @SuppressLint("SwitchIntDef")
    fun getPageItemList() {
        viewModelScope.launch {

            val response_ = safeApiCall(ClassListApi.fetchUpcomingClasses())
            when (response_.state) {
                -1 -> {
                    // mark the current loading state as failed
                    loadState.value = -1
                }
                0 -> {
                    // mark the current loading state as succeeded
                    loadState.value = 0

                    // rebuild the item list from the response data
                    val data = response_.data as HomeClassInfoList?
                    repo.items.clear()
                    // have class bookings
                    if (data != null) {

                        // repo.items is cleared before this point and reused. A null payload
                        // therefore publishes an empty list.
                        val todayClassrooms = data.todayClassrooms
                        val nextDayClassrooms = data.nextDayClassrooms

                        // no booking today nor in the next six days
                        if (
                            (todayClassrooms == null || todayClassrooms.isEmpty())
                            && (nextDayClassrooms == null|| nextDayClassrooms.isEmpty())
                        ) {
                            // This is the only entry in that case. No spacer is added.
                            repo.items.add(NoBookings())
                        } else {

                            // fill up today bookings
                            if (todayClassrooms == null || todayClassrooms.isEmpty()) {
                                repo.items.add(ClassDateTitle("Today - No Class"))
                                repo.items.add(NoContentData("You have no classes today."))
                            } else {
                                // "Class" is singular only for exactly one item, e.g. 1 gives
                                // "Today - 1 Class" and 3 gives "Today - 3 Classes".
                                val titleStr = if (todayClassrooms.size > 1) {
                                    "Today - ${todayClassrooms.size} Classes"
                                } else {
                                    "Today - ${todayClassrooms.size} Class"
                                }
                                repo.items.add(ClassDateTitle(titleStr))
                                todayClassrooms.forEach {
                                    // Only today's items get the today flag. Next-day items are
                                    // added unchanged.
                                    it.isToday = true
                                    repo.items.add(it)
                                }
                            }

                            // fill up the bookings of the next six days
                            if (nextDayClassrooms == null || nextDayClassrooms.isEmpty()) {
                                repo.items.add(ClassDateTitle("Next 6 days - No Classes"))
                                repo.items.add(NoContentData("You have no classes."))
                            } else {
                                val titleStr = if (nextDayClassrooms.size > 1) {
                                    "Next 6 days - ${nextDayClassrooms.size} Classes"
                                } else {
                                    "Next 6 days - ${nextDayClassrooms.size} Class"
                                }
                                repo.items.add(ClassDateTitle(titleStr))
                                repo.items.addAll(nextDayClassrooms)
                            }

                            // add spacing at the bottom of the list
                            ListSpacer.addSpacing(40F, repo.items)

                        }

                    }

                    // build operation over, update the built items to LiveData
                    pageItemList.value = repo.items
                }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing here also empties the list last posted to pageItemList.
        repo.items.clear()
    }
}
