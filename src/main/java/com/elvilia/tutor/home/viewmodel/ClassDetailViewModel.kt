/*
 * Loads and edits the data behind a classroom detail screen and exposes it through LiveData
 * fields. getClassDetail starts four requests in parallel on the IO dispatcher. When the class
 * detail, keynote and profile requests all succeed, it flattens the results into one ordered row
 * list for displayItems. getKeynotes regroups the server's keynotes and checks them against
 * pendingKeynotes, which callers set beforehand, to produce a flag that posts status 11.
 * deleteMaterial, uploadKeynote and requestKeynotesStatus each report through their own LiveData
 * field.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassDetail
import com.elvilia.tutor.commondata.home.feed.ClassDetailTitle
import com.elvilia.tutor.commondata.home.feed.DeleteMaterialBody
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.commondata.home.feed.Keynotes
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.StudentProfile
import com.elvilia.tutor.home.api.ClassDetailApi
import com.elvilia.tutor.home.api.KeynoteUploadApi
import com.elvilia.tutor.home.api.KeynoteUploadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiCallAwaiter
import unnamed.ClassDetailItem
import unnamed.ClassDetailRepository
import unnamed.EpochApp
import unnamed.KeynoteData
import unnamed.StatusOneOrder
import unnamed.StatusTwoOrder
import unnamed.StudentUploadOrder

class ClassDetailViewModel : ViewModel() {

    /**
     * Mixed row types in display order: course, Blank spacers, titles, learning plan, keynote
     * sections and footer; only getClassDetail posts it.
     */
    val displayItems = MutableLiveData<ArrayList<Any>>()
    /**
     * Takes -1 when an id is missing or a required request fails, 0 on success, and 11 when
     * getKeynotes returns a true flag.
     */
    val status = MutableLiveData<Int>()
    val materialResult = MutableLiveData<Result<KeynoteData>>()
    val studentProfile = MutableLiveData<StudentProfile>()
    val classDetail = MutableLiveData<ClassDetail?>()

    /**
     * getKeynotes reads this list without changing it: status-4 keynotes are spliced into the
     * ordered result and status-1 keynotes are checked against the server; entries that are not
     * Keynote are ignored and null acts as empty.
     */
    var pendingKeynotes: ArrayList<Any>? = null
    /**
     * Replaced by the learning plan data, which may be null, on every getClassDetail call where
     * the required requests succeed.
     */
    var learningPlan: LearningPlan? = null

    private val repo by lazy { ClassDetailRepository() }

    /**
     * A non-zero state or an empty keynote list passes the result through unchanged with false;
     * otherwise result.data.keynotes is replaced in place by the regrouped list.
     */
    suspend fun getKeynotes(classroomId: Long): Pair<Boolean, Result<Keynotes>> {
        val result = ApiCallAwaiter.await(ClassDetailApi.getKeynotes(classroomId))

        if (result.state == 0) {
            val keynotes2 = result.data?.keynotes
            if (keynotes2 != null && keynotes2.isNotEmpty()) {
                val keynotes3 = ArrayList<Keynote>()
                val keynotes4 = ArrayList<Keynote>()
                val keynotes5 = ArrayList<Keynote>()
                val keynotes6 = ArrayList<Keynote>()
                // Each keynote enters at most one group, checked in order: role 7, student upload,
                // status 1, then status 2. A role-7 keynote with status 1 goes only to keynotes3,
                // and a keynote matching none of the checks is dropped from the result.
                for (keynote in keynotes2) {
                    if (keynote.uploaderRole == 7) {
                        keynotes3.add(keynote)
                        continue
                    }
                    if (Keynote.isStudentUpload(keynote.uploaderRole)) {
                        keynotes4.add(keynote)
                        continue
                    }
                    if (keynote.status == 1) {
                        keynotes5.add(keynote)
                        continue
                    }
                    if (keynote.status == 2) {
                        keynotes6.add(keynote)
                    }
                }

                // Final order: role-7 keynotes, sorted student uploads, status-4 keynotes from
                // pendingKeynotes, then sorted status-1 and sorted status-2 keynotes.
                val original = ArrayList<Keynote>()
                original.addAll(keynotes3)
                original.addAll(keynotes4.sortedWith(StudentUploadOrder()))
                original.addAll(filterStatusFour(pendingKeynotes))
                original.addAll(keynotes5.sortedWith(StatusOneOrder()))
                original.addAll(keynotes6.sortedWith(StatusTwoOrder()))

                var updateKeynotes = false
                val keynotes7 = ArrayList<Keynote>()
                pendingKeynotes?.forEach {
                    if (it is Keynote && it.status == 1) {
                        keynotes7.add(it)
                    }
                }

                // The flag reflects the last pending keynote: true when the server lists it in neither status group
                if (keynotes7.isNotEmpty()) {
                    // Example: pending A and B both have status 1. If A is in keynotes5 and B is
                    // in neither group, the result is true; with B first and A second, it is
                    // false.
                    for (keynote2 in keynotes7) {
                        val excaliburHomework = keynotes5.firstOrNull { it.id == keynote2.id }
                        val homeworkGrade = keynotes6.firstOrNull { it.id == keynote2.id }
                        if (excaliburHomework != null || homeworkGrade != null) {
                            updateKeynotes = false
                        } else {
                            updateKeynotes = true
                        }
                    }
                }
                result.data?.keynotes = original
                return Pair(updateKeynotes, result)
            } else {
                return Pair(false, result)
            }
        } else {
            return Pair(false, result)
        }
    }

    /**
     * Keeps only Keynote entries whose status is 4, in list order; null input gives an empty list.
     */
    private fun filterStatusFour(result: ArrayList<Any>?): ArrayList<Keynote> {
        val list = ArrayList<Keynote>()
        result?.forEach {
            if (it is Keynote && it.status == 4) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Posts loading first. Success carries the material that was passed in rather than any server
     * data, and failure carries a null error.
     */
    fun deleteMaterial(classroomId: Long?, material: KeynoteData) {
        viewModelScope.launch {
            materialResult.setValue(Result.loading())
            val body = DeleteMaterialBody(classroomId, material.keynote.id, material.keynote.keynoteType)
            val result = ApiCallAwaiter.await(ClassDetailApi.deleteMaterial(body))
            if (result.state == 0) {
                materialResult.setValue(Result.success(material))
            } else {
                materialResult.setValue(Result.error(null))
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    fun getClassDetail(classroomId: Long, studentId: Long) {
        // -1 marks a missing id. This branch uses setValue, so it must be called on the main
        // thread.
        if (classroomId != -1L && studentId != -1L) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // All four requests start before any await, so they run concurrently; the
                    // awaits only fix the order in which results are read.
                    val classDetailAsync = async { ApiCallAwaiter.await(ClassDetailApi.getClassDetail(classroomId)) }
                    val keynotesAsync = async { getKeynotes(classroomId) }
                    val profileAsync = async { ApiCallAwaiter.await(ClassDetailApi.getStudentProfile(studentId)) }
                    val kpmAsync = async { repo.getLearningPlan(classroomId) }

                    val classDetail = classDetailAsync.await()
                    val keynotes = keynotesAsync.await()
                    val profile = profileAsync.await()
                    val kpmResult = kpmAsync.await()

                    val keynotesResult = keynotes.second
                    // The learning plan's state is not checked, so a failed plan request still
                    // allows the screen to build, with kpm taken from its data.
                    if (classDetail.state != 0 || keynotesResult.state != 0 || profile.state != 0) {
                        this@ClassDetailViewModel.classDetail.postValue(null)
                        status.postValue(-1)
                        // On failure, displayItems and studentProfile keep their previous values.
                        return@withContext
                    }

                    status.postValue(0)
                    val keynotesData = keynotesResult.data
                    val kpm = kpmResult.data
                    learningPlan = kpm

                    val innerSection = ArrayList<Any>()
                    val classDetailData = classDetail.data
                    val course = classDetailData?.classroom
                    // A null classroom skips every row, so an empty list is posted while status is
                    // still 0.
                    if (course != null) {
                        innerSection.add(course)
                        if (kpm != null) {
                            innerSection.add(Blank(24f))
                            innerSection.add(ClassDetailTitle(EpochApp.app.getString(R.string.knowledge_points)))
                            innerSection.add(Blank(8f))
                            innerSection.add(kpm)
                        }
                        innerSection.add(Blank(12f))
                        innerSection.add(ClassDetailTitle(EpochApp.app.getString(R.string.materials)))
                        innerSection.add(Blank(8f))
                        kpm?.phoneDisplayConfig?.let {
                            innerSection.add(it)
                        }
                        innerSection.add(Blank(8f))
                        // Server keynotes and learning plan materials are merged before the role
                        // filters run. Keynotes whose role matches no filter are not shown.
                        val originalItems = ArrayList<Keynote>()
                        keynotesData?.keynotes?.let {
                            originalItems.addAll(it)
                        }
                        kpm?.materials?.let { originalItems.addAll(it) }
                        val excaliburKeynotes = originalItems.filter { it.uploaderRole == 8 }
                        val trialKeynotes = originalItems.filter { it.uploaderRole == 7 }
                        val studentKeynotes = originalItems.filter { Keynote.isStudentUpload(it.uploaderRole) }
                        val teacherKeynotes = originalItems.filter { Keynote.isTeacherUpload(it.uploaderRole) }
                        // Sections are appended in this fixed order;
                        // ClassDetailRepository.addSection receives each filtered list with its
                        // label.
                        ClassDetailRepository.addSection(innerSection, excaliburKeynotes, "From Lumora")
                        ClassDetailRepository.addSection(innerSection, trialKeynotes, "Trial Materials")
                        ClassDetailRepository.addSection(innerSection, teacherKeynotes, "From Me")
                        ClassDetailRepository.addSection(innerSection, studentKeynotes, "From Student")
                        innerSection.add(ClassDetailItem.Footer())
                        innerSection.add(Blank(40f))
                    }
                    displayItems.postValue(innerSection)
                    this@ClassDetailViewModel.classDetail.postValue(classDetail.data)
                    studentProfile.postValue(profile.data)
                    // Observers can see status 0 and then 11 from the same load, because 11 is
                    // posted after 0.
                    if (keynotes.first) {
                        status.postValue(11)
                    }
                }
            }
        } else {
            status.setValue(-1)
        }
    }

    val uploadResult = MutableLiveData<Pair<Keynote, Result<Keynote>>>()
    val keynoteList = MutableLiveData<List<Keynote>>()

    /**
     * The local keynote is paired with both outcomes so the observer can tell which upload
     * finished; failure replaces the server result with a null error.
     */
    fun uploadKeynote(local: Keynote, request: KeynoteUploadRequest) {
        viewModelScope.launch {
            val result = ApiCallAwaiter.await(KeynoteUploadApi.uploadKeynote(request))
            if (result.state == 0) {
                uploadResult.postValue(Pair(local, result))
            } else {
                uploadResult.postValue(Pair(local, Result.error(null)))
            }
        }
    }

    /**
     * Refreshes only keynoteList and the status-11 flag, leaving displayItems unchanged.
     * keynoteList is posted only when the keynote request succeeds.
     */
    fun requestKeynotesStatus(classroomId: Long) {
        viewModelScope.launch {
            val shouldUpdate = getKeynotes(classroomId)
            if (shouldUpdate.first) {
                status.postValue(11)
            }
            if (shouldUpdate.second.state == 0) {
                keynoteList.postValue(shouldUpdate.second.data?.keynotes)
            }
        }
    }
}
