/*
 * Wraps the endpoints used around a single lesson: class info, keynotes, learning plan, student
 * profile, material deletion and teacher feedback uploads. The init block registers apiConfig with
 * the host dispatcher, and the dispatcher callback initService is the only shown place that
 * assigns classDetailService. Every wrapper method therefore throws
 * UninitializedPropertyAccessException if it is called first. Each wrapper builds a new Retrofit
 * Call, which can be executed only once.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.feed.ClassDetail
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent
import com.elvilia.tutor.commondata.home.feed.DeleteMaterialBody
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.commondata.home.feed.Keynotes
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.StudentProfile
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object ClassDetailApi {
    val apiConfig: RequestConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    lateinit var classDetailService: ClassDetailService

    @JvmStatic
    fun initService(host: String?) {
        val urlAddress = "https://" + apiConfig.hostConfig()
                .hosts["epoch"]!!.host + "/epoch-universe-teacher/android/"
        classDetailService = RetrofitUtils.createService(ServiceGenerator.Companion, urlAddress, null, ClassDetailService::class.java) as ClassDetailService
    }

    /**
     * This block comes after the apiConfig initializer in source order, so apiConfig is already
     * built when it is registered.
     */
    init {
        apiConfig.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(apiConfig)
    }

    interface ClassDetailService {
        /**
         * Deletion is sent as a POST whose target is described only by the body, and the reply is
         * parsed as a Keynote.
         */
        @POST("classrooms/delete-materials")
        fun deleteMaterial(@Body body: DeleteMaterialBody): Call<Keynote>

        @GET("classrooms/class-info")
        fun getClassDetail(@Query("classroomId") classroomId: Long,
                           @Query("_apiVersion") apiVersion: String): Call<ClassDetail>

        @GET("classrooms/keynotes")
        fun getKeynotes(@Query("classroomId") classroomId: Long): Call<Keynotes>

        @GET("learningPlan/item")
        fun getLearningPlan(@Query("classroomId") classroomId: Long): Call<LearningPlan>

        @GET("student-profile/{studentId}")
        fun getStudentProfile(@Path("studentId") studentId: Long): Call<StudentProfile>

        /**
         * A null classroomId cannot fill a path segment; Retrofit rejects it with
         * IllegalArgumentException when the request is built.
         */
        @POST("classFeedback/{classroomId}")
        fun uploadFeedback(@Body body: ClassFeedbackContent,
                           @Path("classroomId") classroomId: Long?): Call<Void>

        /**
         * Unlike the path above, a null classroomId here is simply left out of the query string,
         * since Retrofit skips null query values.
         */
        @POST("student-learning-plan/update-learning-plan-state")
        fun uploadTopicFeedback(@Query("classroomId") classroomId: Long?): Call<Void>

    }

    /**
     *  删除上课材料
     */
    fun deleteMaterial(body: DeleteMaterialBody): CallWrapper<Keynote> {
        return CallWrapper(classDetailService.deleteMaterial(body))
    }

    /**
     * 获取课程信息
     */
    fun getClassDetail(fetchId: Long): CallWrapper<ClassDetail> {
        // The API version is pinned to 2.0, so getClassDetail(42) requests
        // classrooms/class-info?classroomId=42&_apiVersion=2.0; fetchId is used as the classroom
        // id.
        return CallWrapper(classDetailService.getClassDetail(fetchId, "2.0"))
    }

    /**
     *  获取关键词
     */
    fun getKeynotes(classroomId: Long): CallWrapper<Keynotes> {
        return CallWrapper(classDetailService.getKeynotes(classroomId))
    }

    /**
     *  获取课程learningPlan
     */
    fun getLearningPlan(classroomId: Long): CallWrapper<LearningPlan> {
        return CallWrapper(classDetailService.getLearningPlan(classroomId))
    }

    /**
     * 获取学生信息
     */
    fun getStudentProfile(studentId: Long): CallWrapper<StudentProfile> {
        return CallWrapper(classDetailService.getStudentProfile(studentId))
    }

    /**
     * 上传老师反馈
     */
    fun uploadFeedback(body: ClassFeedbackContent, classroomId: Long?): CallWrapper<Void> {
        // A Void response carries no body, so callers can learn only success or failure from the
        // call's status.
        return CallWrapper(classDetailService.uploadFeedback(body, classroomId))
    }

    /**
     * 上传topic的mastery
     */
    fun uploadTopicFeedback(classroomId: Long?): CallWrapper<Void> {
        return CallWrapper(classDetailService.uploadTopicFeedback(classroomId))
    }

}
