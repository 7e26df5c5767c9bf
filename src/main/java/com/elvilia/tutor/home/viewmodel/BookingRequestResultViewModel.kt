/*
 * Fetches pending booking-request results and shows them one at a time through latestResult.
 * queryNextResult loads the list and emits its head, emitNextResult pops the next one, and
 * reportShowing stops any further queries.
 */
package com.elvilia.tutor.home.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.home.api.BookingResultBean
import com.elvilia.tutor.home.api.NewLessonManagementApi
import kotlinx.coroutines.launch
import unnamed.StubRepo

@StabilityInferred(parameters = 0)
class BookingRequestResultViewModel : ViewModel() {
    var pendingResults: MutableList<BookingResultBean> = ArrayList()
    var querying = false
    var reported = false

    fun emitNextResult() {
        if (pendingResults.isEmpty()) {
            return
        }
        // Taking from the front keeps the API's order.
        latestResult.postValue(pendingResults.removeAt(0))
    }

    val latestResult = MutableLiveData<BookingResultBean>()

    private val repo: StubRepo by lazy { StubRepo() }

    fun queryNextResult() {
        // Skips the fetch after reportShowing, or while one is in flight.
        if (!reported) {
            if (!querying) {
                querying = true
                viewModelScope.launch {
                    val result = NewLessonManagementApi.fetchBookingRequestResults()
                    querying = false
                    // Replaces, not appends; null data empties the queue.
                    pendingResults = (result.data ?: emptyList()).let {
                        val result = ArrayList<BookingResultBean>()
                        result.addAll(it)
                        result
                    }
                    emitNextResult()
                }
            }
        }
    }

    fun reportShowing(requestId: String) {
        viewModelScope.launch {
            NewLessonManagementApi.reportView(requestId)
        }
        // Set before the report call finishes, so later queries return at once.
        reported = true
    }
}
