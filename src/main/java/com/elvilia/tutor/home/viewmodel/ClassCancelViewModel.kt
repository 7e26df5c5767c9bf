/*
 * Loads the cancellation reasons for a classroom and publishes them as LiveData: a list of mixed
 * items for display and a numeric load state. The state is 0 when reasons arrived and 2 when the
 * request succeeded with none. It is -1 for a failed request or a missing or non-positive id.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commondata.home.lesson.ClassCancelTitle
import com.elvilia.tutor.commondata.home.lesson.ClassScheduleChangeType
import com.elvilia.tutor.home.api.ClassCancelApi
import kotlinx.coroutines.launch
import unnamed.EpochApp
import unnamed.await

class ClassCancelViewModel : ViewModel() {
    var cachedCancelItems: List<Any>? = null
    /**
     * Holds mixed types in order: the reminders as one item if present, then a ClassCancelTitle,
     * then each reason.
     */
    val mutableCancelItems = MutableLiveData<List<Any>>()

    val mutableCancelState = MutableLiveData<Int>()

    val mutableCancelReason = MutableLiveData<ClassCancelReason>()

    val mutableCancelNote = MutableLiveData<String>()

    @SuppressLint("SwitchIntDef")
    fun loadCancelReasons(classroomId: Long?) {
        // A null or non-positive id skips the request and reports -1 at once.
        if (null != classroomId && classroomId > 0L) viewModelScope.launch {
            val call = ClassCancelApi.getScheduleChangeReasons(classroomId, ClassScheduleChangeType.CANCEL)
            val api = call.await()

            when (api.state) {
                0 -> {
                    val result = api.data?.classCancelReason
                    val reminder = api.data?.reminders

                    // Null data counts as an empty reason list here.
                    if (result.isNullOrEmpty()) {
                        mutableCancelState.value = 2
                    } else {
                        mutableCancelState.value = 0
                        val items = ArrayList<Any>()
                        // the reminders are added as a single list item ahead of the title
                        if (reminder?.isNotEmpty() == true) items.add(reminder)
                        items.add(ClassCancelTitle(EpochApp.app.getString(R.string.cancel_title)))
                        items.addAll(result)
                        mutableCancelItems.value = items
                    }
                }

                else -> {
                    // Any state other than 0 is reported as -1.
                    mutableCancelState.value = -1
                }
            }
        }
        else mutableCancelState.value = -1
    }
}
