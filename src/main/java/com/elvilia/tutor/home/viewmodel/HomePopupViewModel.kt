/*
 * Shows home-screen popups one at a time. fetchHomePopup loads popups, keeps only types "2" and
 * "3" in a queue and posts the head to currentPopup. The screen calls reportShow once a popup is
 * displayed and dismissCurrentPopup when it closes, which posts the next popup or null at the end.
 * The fetching and popupShowing flags stop a new fetch while one is running or a popup is open.
 */
package com.elvilia.tutor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.home.api.HomePopupApi
import com.elvilia.tutor.home.api.PopupVO
import kotlinx.coroutines.launch
import unnamed.ApiCallAwaiter
import unnamed.Log2

class HomePopupViewModel : ViewModel() {
    companion object {
        // Only popups of these types are shown.
        private val TARGET_TYPES = listOf("2", "3")
    }

    private val popupRepo = Log2
    private var popupQueue: MutableList<PopupVO>? = null
    private var fetching = false
    private var popupShowing = false
    val currentPopup = MutableLiveData<PopupVO?>()

    fun fetchHomePopup() {
        if (fetching) return
        if (popupShowing) return
        fetching = true
        viewModelScope.launch {
            val response = ApiCallAwaiter.await(HomePopupApi.fetchHomePopup())
            fetching = false
            // For example, a response with types "1", "2" and "3" queues two popups, and
            // dismissing twice ends with null.
            val popups = response.data?.popupVOS?.filter { item ->
                TARGET_TYPES.contains(item.type)
            }?.toMutableList()
            // With no matching popups, any existing queue is left as is.
            if (popups != null && !popups.isEmpty()) {
                popupQueue = popups.toMutableList()
                showNextPopup()
            }
        }
    }

    fun showNextPopup() {
        val queue = popupQueue ?: return
        if (queue.isNotEmpty()) {
            currentPopup.postValue(queue.removeAt(0))
        } else {
            // setValue here requires the main thread, unlike the postValue branch above.
            currentPopup.value = null
            popupQueue = null
        }
    }

    fun dismissCurrentPopup() {
        popupShowing = false
        showNextPopup()
    }

    fun reportShow() {
        val current = currentPopup.value ?: return
        viewModelScope.launch {
            ApiCallAwaiter.await(
                HomePopupApi.markPopupRead(
                    current.identifier,
                    current.type
                )
            )
        }
        // Blocks fetchHomePopup until dismissCurrentPopup clears it.
        popupShowing = true
    }

}
