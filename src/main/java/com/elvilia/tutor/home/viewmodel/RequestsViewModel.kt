/*
 * Each requestBadgeCount call fetches the processing requests and publishes how many have a
 * positive id as badgeCount; a null response leaves the previous count in place.
 */
package com.elvilia.tutor.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvilia.tutor.home.api.NewLessonManagementApi

import kotlinx.coroutines.launch

import unnamed.await

class RequestsViewModel : ViewModel() {

    private val mutableBadgeCount = MutableLiveData<Int>()
    val badgeCount: LiveData<Int> = mutableBadgeCount

    fun requestBadgeCount() {
        viewModelScope.launch {
            val requests = NewLessonManagementApi.fetchProcessingRequests().await().data
            if (requests != null) {
                // Entries with an id of zero or below are not counted.
                mutableBadgeCount.value = requests.count { it.id > 0 }
            }
        }
    }

}
