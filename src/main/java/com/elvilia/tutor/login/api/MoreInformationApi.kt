/*
 * Declares Retrofit GET endpoints for the subject and grade lists inside an otherwise empty
 * interface.
 */
package com.elvilia.tutor.login.api

import com.elvilia.tutor.commondata.home.profile.GradesWrapper
import com.elvilia.tutor.commondata.home.profile.SubjectsWrapper
import retrofit2.Call
import retrofit2.http.GET

interface MoreInformationApi {

    interface MoreInfoService {

        /**
         * Relative paths resolve against the Retrofit base URL.
         */
        @GET("subjects/plain-subject")
        fun getSubjects(): Call<SubjectsWrapper>

        @GET("grades")
        fun getGrades(): Call<GradesWrapper>

    }
}
