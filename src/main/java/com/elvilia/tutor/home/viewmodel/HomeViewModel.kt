/*
 * Suspends on the timezone report call and returns the response's data, which may be null;
 * isLoading is a LiveData for callers to set or observe.
 */
package com.elvilia.tutor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elvilia.tutor.commondata.home.profile.TimeZoneResult
import com.elvilia.tutor.home.api.HomepageApi

import unnamed.await

class HomeViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()

    suspend fun reportTimezone(): TimeZoneResult? {
        return HomepageApi.reportTimezone2().await().data
    }
}
