/*
 * Wraps the classroom cancellation endpoints: cancelling a class, fetching its cancellation
 * confirmation info, and fetching cancel or reschedule reasons. On first use the object registers
 * its config with the host dispatcher, and it builds its Retrofit service only in the callback
 * initService. Every public method depends on that callback having run; until then, reading the
 * lateinit service throws UninitializedPropertyAccessException.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.lesson.CancelModel
import com.elvilia.tutor.commondata.home.lesson.ClassCancelConfirmInfo
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReasons
import com.elvilia.tutor.commondata.home.lesson.ClassScheduleChangeType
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

object ClassCancelApi {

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
        classCancelService = RetrofitUtils.createService(ServiceGenerator.Companion, urlAddress, null, ClassCancelService::class.java) as ClassCancelService
    }

    lateinit var classCancelService: ClassCancelService

    interface ClassCancelService {
        @POST("classrooms/{classroomId}/cancel")
        fun cancelClass(@Path("classroomId") classroomId: Long,
                        @Body cancelModel: CancelModel): Call<c62>

        @GET("classrooms/{classroomId}/schedule-change/page-data")
        fun getScheduleChangeReasons(@Path("classroomId") classroomId: Long,
                                     @Query("type") type: Int): Call<ClassCancelReasons>

        @GET("classrooms/{classroomId}/cancel/confirmInfo")
        fun getClassCancelConfirmInfo(@Path("classroomId") classroomId: Long): Call<ClassCancelConfirmInfo>
    }


    /**
     * 取消课程
     */
    fun cancelClass(classroomId: Long, cancelModel: CancelModel): CallWrapper<c62> {
        return CallWrapper(classCancelService.cancelClass(classroomId, cancelModel))
    }

    /**
     * 获取取消课程详情
     */
    fun getClassCancelConfirmInfo(classroomId: Long): CallWrapper<ClassCancelConfirmInfo> {
        return CallWrapper(classCancelService.getClassCancelConfirmInfo(classroomId))
    }

    /**
     * 获取取消/改期的原因
     */
    fun getScheduleChangeReasons(classroomId: Long, type: ClassScheduleChangeType): CallWrapper<ClassCancelReasons> {
        // The enum is sent as its Int value in the type query parameter, so this one endpoint
        // serves both cancel and reschedule reasons.
        return CallWrapper(classCancelService.getScheduleChangeReasons(classroomId, type.value))
    }
}
