/*
 * Exposes the tutor booking-request endpoints through a singleton whose Retrofit service is built
 * on demand. The config's callback points at createService, so each time it fires lessonService is
 * rebuilt, always against the config's "epoch" host rather than the host passed in.
 * fetchProcessingRequests and sendRescheduleRequest2 hand back a CallWrapper without waiting,
 * while the two suspend methods await it and return a Result. Every call reads lessonService, so
 * it throws UninitializedPropertyAccessException if createService has not run yet.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.reschedule.RescheduleRequest
import com.elvilia.tutor.commondata.home.reschedule.SendRescheduleRequestBody
import com.elvilia.tutor.commondata.home.reschedule.SendRescheduleRequestResult
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils
import unnamed.await
import unnamed.c62

object NewLessonManagementApi {

    private val config = ConfigBuilder()
        .apply { configure(true, true) }
        .build().apply {
            callback = RequestConfig.Callback(::createService)
        }

    // Registered once config is assigned: a host already chosen runs createService at once.
    init {
        ApiHostManager.getDispatcher().register(config)
    }

    private lateinit var lessonService: NewLessonManagementService
    fun createService(host: String?) {
        lessonService = RetrofitUtils.createService(ServiceGenerator,
            "https://${config.hostConfig().hosts["epoch"]!!.host}/epoch-universe-teacher/android/",
            null,
            NewLessonManagementService::class.java
        ) as NewLessonManagementService
    }

    // 获取待处理的调课申请列表
    fun fetchProcessingRequests(): CallWrapper<List<RescheduleRequest>> {
        return CallWrapper(lessonService.getProcessingRequest())
    }

    // 发送调课申请
    fun sendRescheduleRequest2(
        body: SendRescheduleRequestBody
    ): CallWrapper<SendRescheduleRequestResult> {
        return CallWrapper(lessonService.sendRescheduleRequest(body))
    }

    // 获取未读的申请结果列表
    suspend fun fetchBookingRequestResults(): Result<List<BookingResultBean>> {
        return CallWrapper(lessonService.getBookingRequestResults())
            .await()
    }

    // 上报申请结果已读
    suspend fun reportView(requestId: String): Result<c62> {
        // requestId fills {requestId}, so "42" posts to booking-request/42/report-view.
        return CallWrapper(lessonService.reportView(requestId))
            .await()
    }

    interface NewLessonManagementService {

        @GET("booking-request/list-my-processing")
        fun getProcessingRequest(): Call<List<RescheduleRequest>>

        @GET("booking-request/list-not-view")
        fun getBookingRequestResults(): Call<List<BookingResultBean>>

        @POST("booking-request/{requestId}/report-view")
        fun reportView(@Path("requestId") requestId: String): Call<c62>

        @POST("booking-request/reschedule")
        fun sendRescheduleRequest(
            @Body body: SendRescheduleRequestBody
        ): Call<SendRescheduleRequestResult>
    }
}
