/*
 * Wraps the reschedule flow for one classroom: the allowed time range, the available slots for a
 * student, a preview for a proposed new class time, the confirmation and banner popups, and the
 * final reschedule POST. The init block registers apiConfig with the host dispatcher, and the
 * callback initService is the only shown assignment of classRescheduleService. Each fetch method
 * therefore throws UninitializedPropertyAccessException if it runs before that callback.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.lesson.AvailableTimeList
import com.elvilia.tutor.commondata.home.lesson.ClassRescheduleBannerInfo
import com.elvilia.tutor.commondata.home.lesson.ClassRescheduleConfirmInfo
import com.elvilia.tutor.commondata.home.lesson.TimeRange
import com.elvilia.tutor.commondata.home.reschedule.RescheduleBody
import com.elvilia.tutor.commondata.home.reschedule.ReschedulePreviewResult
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
import unnamed.c62

object ClassRescheduleApi {
    val apiConfig: RequestConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    init {
        apiConfig.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(apiConfig)
    }

    @JvmStatic
    fun initService(host: String?) {
        val urlAddress = "https://" + apiConfig.hostConfig()
                .hosts["epoch"]!!.host + "/epoch-universe-teacher/android/"
        classRescheduleService = RetrofitUtils.createService(ServiceGenerator.Companion, urlAddress, null, ClassRescheduleService::class.java) as ClassRescheduleService
    }

    lateinit var classRescheduleService: ClassRescheduleService

    interface ClassRescheduleService {
        @POST("classrooms/{classroomId}/reschedule")
        fun postReschedule(@Path("classroomId") classroomId: Long,
                           @Body rescheduleBody: RescheduleBody): Call<c62>

        @GET("classrooms/{classroomId}/reschedule/time-range")
        fun getTimeRange(@Path("classroomId") classroomId: Long): Call<TimeRange>

        @GET("classrooms/{classroomId}/reschedule/confirmInfo")
        fun getClassRescheduleConfirmInfo(@Path("classroomId") classroomId: Long): Call<ClassRescheduleConfirmInfo>

        /**
         * The banner data comes from the classroom's cancel/popup path, even though it is typed
         * and wrapped as reschedule banner info.
         */
        @GET("classrooms/{classroomId}/cancel/popup")
        fun getClassRescheduleBannerInfo(@Path("classroomId") classroomId: Long): Call<ClassRescheduleBannerInfo>

        /**
         * Unlike the other reschedule endpoints, this one is not scoped by classroom; it asks for
         * the student's availability over dayCnt days starting at startTime, all sent as query
         * parameters.
         */
        @GET("schedules/class-time-availability-mobile")
        fun getAvailableTime(@Query("startTime") startTime: Long,
                             @Query("dayCnt") dayCnt: Long,
                             @Query("studentId") studentId: Long): Call<AvailableTimeList>

        /**
         * 课时预判
         */
        @GET("classrooms/{classroomId}/reschedule/preview")
        fun reschedulePreview(@Path("classroomId") classroomId: Long,
                              @Query("newClassTime") newClassTime: Long): Call<ReschedulePreviewResult>

    }

    /**
     * 获取课程调课时间范围
     */
    fun fetchTimeRange(classroomId: Long): CallWrapper<TimeRange> {
        // Each fetch method builds a new single-use Retrofit Call for the given classroom id and
        // hands it to CallWrapper.
        return CallWrapper(classRescheduleService.getTimeRange(classroomId))
    }

    /**
     * 获取调课条弹窗
     */
    fun fetchClassRescheduleBannerInfo(classroomId: Long): CallWrapper<ClassRescheduleBannerInfo> {
        return CallWrapper(classRescheduleService.getClassRescheduleBannerInfo(classroomId))
    }

    /**
     * 调课课时预判
     */
    fun fetchReschedulePreview(classroomId: Long, newClassTime: Long): CallWrapper<ReschedulePreviewResult> {
        return CallWrapper(classRescheduleService.reschedulePreview(classroomId, newClassTime))
    }

    /**
     * 获取调课弹窗
     */
    fun fetchClassRescheduleConfirmInfo(classroomId: Long): CallWrapper<ClassRescheduleConfirmInfo> {
        return CallWrapper(classRescheduleService.getClassRescheduleConfirmInfo(classroomId))
    }

    /**
     * Forwards the three values unchanged, with no range check here, so a zero or negative dayCnt
     * reaches the server as is.
     */
    fun fetchAvailableTime(startTime: Long,
                           dayCnt: Long,
                           studentId: Long): CallWrapper<AvailableTimeList> {
        return CallWrapper(classRescheduleService.getAvailableTime(startTime, dayCnt, studentId))
    }

}
