/*
 * Exposes the GET and POST calendar-subscription endpoints of the teacher backend through a
 * Retrofit service that is bound later. Creating the object builds a request config and registers
 * it with the host dispatcher. The dispatcher's callback, initService, then creates the service.
 * The two public methods only wrap fresh calls to that service, so they must not run before
 * initService has assigned it.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.calendar.CalendarSubscribe
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

/**
 * desc   : 获取订阅日程接口
 */
object CalendarSubscribeApi {

    val apiConfig: RequestConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    /**
     * Kotlin runs object initializers in source order, so apiConfig above is already built when it
     * is handed to the dispatcher here.
     */
    init {
        apiConfig.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(apiConfig)
    }

    @JvmStatic
    fun initService(host: String?) {
        val urlAddress = "https://" + apiConfig.hostConfig()
                .hosts["epoch"]!!.host + "/epoch-universe-teacher/android/"
        calendarSubscribeService = RetrofitUtils.createService(ServiceGenerator.Companion, urlAddress, null, CalendarSubscribeService::class.java) as CalendarSubscribeService
    }

    lateinit var calendarSubscribeService: CalendarSubscribeService

    fun getCalendarSubscribe(): CallWrapper<CalendarSubscribe> {
        return CallWrapper(calendarSubscribeService.getCalendarSubscribe())
    }

    fun postCalendarSubscribe(): CallWrapper<CalendarSubscribe> {
        return CallWrapper(calendarSubscribeService.postCalendarSubscribe())
    }

    interface CalendarSubscribeService {
        @GET("calendars")
        fun getCalendarSubscribe(): Call<CalendarSubscribe>

        @POST("calendars")
        fun postCalendarSubscribe(): Call<CalendarSubscribe>
    }
}
