/*
 * Loads what the reschedule-reason screen needs for one classroom and a proposed new class time,
 * and exposes it as LiveData. reschedulePreview runs the preview request and the reschedule
 * change-reason request side by side on the IO dispatcher and waits for both. It then posts
 * resultCode 0 together with the preview, its cancel reasons and any reminders, or posts -1.
 */
package com.elvilia.tutor.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commondata.home.lesson.ClassScheduleChangeType
import com.elvilia.tutor.commondata.home.lesson.MessageTemplate
import com.elvilia.tutor.commondata.home.reschedule.ReschedulePreviewResult
import com.elvilia.tutor.home.api.ClassCancelApi
import com.elvilia.tutor.home.api.ClassRescheduleApi
import com.elvilia.tutor.home.repo.ClassRescheduleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiCallAwaiter

class ClassRescheduleChooseReasonViewModel : ViewModel() {

    private val repo by lazy { ClassRescheduleRepository() }

    /**
     * Starts as an empty list, so observers get a list before any preview arrives. It is filled
     * from the preview's classCancelReason, not from the change-reasons call.
     */
    val reasons = MutableLiveData<List<ClassCancelReason>>(emptyList())

    /**
     * 0 after a successful preview; -1 when the classroom id is null or -1, or when the preview
     * fails.
     */
    val resultCode = MutableLiveData<Int>()

    val selectedReason = MutableLiveData<ClassCancelReason>()

    val reasonText = MutableLiveData<String>()

    val submitEnabled = MutableLiveData<Boolean>()

    private val _reminders = MutableLiveData<List<MessageTemplate>>()
    val reminders: LiveData<List<MessageTemplate>> = _reminders

    fun reschedulePreview(
        classroomId: Long?,
        newClassTime: Long
    ) {
        // An invalid id is rejected on the calling thread, so the value is set directly and no
        // request is made.
        if (classroomId == null || classroomId == -1L) {
            resultCode.value = -1
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both requests are started before either is awaited, so they run concurrently.
                val previewDeferred = async {
                    ApiCallAwaiter.await(
                        ClassRescheduleApi.fetchReschedulePreview(classroomId, newClassTime)
                    )
                }
                val remindersDeferred = async {
                    ApiCallAwaiter.await(
                        ClassCancelApi.getScheduleChangeReasons(
                            classroomId,
                            ClassScheduleChangeType.RESCHEDULE
                        )
                    )
                }

                val previewResult = previewDeferred.await()
                val remindersResult = remindersDeferred.await()
                // Only the preview's state decides success. A failed reminders call just leaves
                // reminders unchanged.
                if (previewResult.state == 0) {
                    // postValue is needed because this block runs on an IO thread.
                    resultCode.postValue(0)
                    previewResult.data?.let {
                        this@ClassRescheduleChooseReasonViewModel.previewResult.postValue(it)
                    }
                    reasons.postValue(
                        previewResult.data?.classCancelReason ?: emptyList()
                    )
                    if (remindersResult.state == 0) {
                        remindersResult.data?.reminders?.let {
                            _reminders.postValue(it)
                        }
                    }
                } else {
                    resultCode.postValue(-1)
                }
            }
        }
    }

    /**
     * Declared after the method but initialised at construction, so it exists before any call.
     */
    val previewResult = MutableLiveData<ReschedulePreviewResult>()
}
