/*
 * Exposes teacher scheduling endpoints as a Retrofit service, with each request wrapped in a
 * CallWrapper. When the object is first used, it builds a network config, sets that config's
 * callback to createService, and registers the config with the host dispatcher. createService
 * reads the "epoch" host from the config and builds bookingService against a fixed path on that
 * host. Each public method with the "2" suffix forwards its arguments to one BookingService call,
 * sometimes adding fixed query values. Because bookingService is lateinit, calling any of those
 * methods before createService has run throws UninitializedPropertyAccessException.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.booking.CheckTimeSlotOperation
import com.elvilia.tutor.commondata.home.booking.CloseTimeslotBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewResponse
import com.elvilia.tutor.commondata.home.booking.OpenTimeslotBody
import com.elvilia.tutor.commondata.home.booking.RecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotList
import com.elvilia.tutor.commondata.home.booking.TimeslotList
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.NetType
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object BookingApi {

    /**
     * Assigned only in createService, and replaced on every call, so later requests go through the
     * most recently built service.
     */
    lateinit var bookingService: BookingService

    /**
     * Exposed to Java as a static field; it is built before the init block below runs, so
     * registration always sees a fully set-up config.
     */
    @JvmField
    val networkConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build().also {
        it.netType = NetType.DEFAULT
        // Bound to createService, so whoever fires this config's callback rebuilds bookingService.
        it.callback = RequestConfig.Callback(::createService)
    }

    init {
        // Registered once networkConfig is set, as createService reads the host from it.
        ApiHostManager.getDispatcher().register(networkConfig)
    }

    /**
     * The urlPrefix argument is not read; the base URL is https, then the "epoch" host, then a
     * fixed path. The !! throws NullPointerException when the host config has no "epoch" entry.
     */
    @JvmStatic
    fun createService(urlPrefix: String?) {
        val origin = networkConfig.hostConfig()
        val host = origin.hosts["epoch"]!!.host
        // The trailing slash matters: Retrofit needs a base URL ending in "/", and the relative
        // endpoint paths below are appended after it.
        val httpUrl = "https://$host/epoch-universe-teacher/android/"

        // The cast assumes RetrofitUtils returns an instance of the requested interface; if it
        // returns anything else, a ClassCastException is thrown here.
        bookingService = RetrofitUtils.createService(
            ServiceGenerator,
            httpUrl,
            null,
            BookingService::class.java,
        ) as BookingService
    }


    /**
     * 老师添加循环课
     */
    fun addRecurringClassTimes2(classTimes: List<RecurringClassTimeBody>): CallWrapper<Unit> {
        return CallWrapper(bookingService.addRecurringClassTimes(classTimes))
    }

    /**
     * 获取老师排期
     */
    fun getBookingTimeslots2(startTime: Long, dayCnt: Long): CallWrapper<TimeslotList> {
        // Callers choose only the start time and the day count; the API version is always "1.0"
        // and ignoreFulfillRegularTimeInfo is always true.
        return CallWrapper(
            bookingService.getBookingTimeslots(
                startTime,
                dayCnt,
                "1.0",
                true
            )
        )
    }

    /**
     * 校验老师是否可以操作排期
     */
    fun checkTimeslotOperation2(): CallWrapper<CheckTimeSlotOperation> {
        return CallWrapper(bookingService.checkTimeslotOperation())
    }

    /**
     * 关闭排期
     */
    fun closeTimeslot2(
        startTimes: List<Long>,
        count: Int,
        timeSlotType: String
    ): CallWrapper<Unit> {
        // The three arguments are passed through unchanged, in order, into the request body;
        // unlike openTimeslot2, closing also carries a timeslot type.
        return CallWrapper(
            bookingService.closeTimeslot(
                CloseTimeslotBody(
                    startTimes,
                    count,
                    timeSlotType
                )
            )
        )
    }

    /**
     * 删除循环排期
     */
    fun deleteRecurringClassTimes2(deletedSlots: List<DeleteRecurringClassTimeBody>): CallWrapper<Unit> {
        // bookOptimized is always sent as true, the same as in the preview call below, so the
        // preview and the real delete go out with matching flags.
        return CallWrapper(bookingService.deleteRecurringClassTimes(true, deletedSlots))
    }

    /**
     * 获取要删除时间段的课节详情
     */
    fun deleteRecurringClassTimesPreview2(deletedPreviewSlots: List<DeleteRecurringClassTimePreviewBody>): CallWrapper<DeleteRecurringClassTimePreviewResponse> {
        return CallWrapper(
            bookingService.deleteRecurringClassTimesPreview(
                true,
                deletedPreviewSlots
            )
        )
    }

    /**
     * 开启排期
     */
    fun openTimeslot2(startTimes: List<Long>, count: Int): CallWrapper<Unit> {
        // The open body carries only the start times and the count, with no timeslot type.
        return CallWrapper(bookingService.openTimeslot(OpenTimeslotBody(startTimes, count)))
    }

    /**
     * 查询循环排期
     */
    fun getRecurringTimeslots2(): CallWrapper<RecurringTimeslotList> {
        return CallWrapper(bookingService.getRecurringTimeslots())
    }

    /**
     * 更新24H接单
     */
    fun update24hBooking2(booking24H: Boolean): CallWrapper<Unit> {
        // The flag is sent as the booking24H query parameter of a POST with no body.
        return CallWrapper(bookingService.update24hBooking(booking24H))
    }

    /**
     * 更新试听课接单
     */
    fun updateTrialBooking2(trialBooking: Boolean): CallWrapper<Unit> {
        // Sent under the query name receiveTrialStudent, not the Kotlin parameter name.
        return CallWrapper(bookingService.updateTrialBooking(trialBooking))
    }


    /**
     * Paths are relative to the base URL built in createService. Several methods declare a
     * nullable Call while getBookingTimeslots, openTimeslot and getRecurringTimeslots declare a
     * non-null one.
     */
    interface BookingService {

        /**
         * 老师添加循环课
         */
        @POST("recurring/add-recurring-class-times")
        fun addRecurringClassTimes(@Body body: List<RecurringClassTimeBody>): Call<Unit>?

        /**
         * 获取排期
         */
        @GET("timeslot/getBookingTimeslots")
        fun getBookingTimeslots(
            @Query("startTime") startTime: Long,
            @Query("dayCnt") dayCnt: Long,
            @Query("_apiVersion") apiVersion: String,
            @Query("ignoreFulfillRegularTimeInfo") ignoreFulfillRegularTimeInfo: Boolean
        ): Call<TimeslotList>

        /**
         * 校验老师是否可以操作排期
         */
        @POST("timeslot/checkTimeslotOperation")
        fun checkTimeslotOperation(): Call<CheckTimeSlotOperation>?

        /**
         * 关闭排期
         */
        @POST("timeslot/recurringClose")
        fun closeTimeslot(@Body body: CloseTimeslotBody): Call<Unit>?

        /**
         * 删除循环排期
         */
        @POST("recurring/delete-recurring-class-times")
        fun deleteRecurringClassTimes(
            @Query("bookOptimized") bookOptimized: Boolean,
            @Body body: List<DeleteRecurringClassTimeBody>
        ): Call<Unit>?

        /**
         * 获取要删除时间段的课节详情
         */
        @POST("recurring/delete-recurring-class-times-preview")
        fun deleteRecurringClassTimesPreview(
            @Query("bookOptimized") bookOptimized: Boolean,
            @Body body: List<DeleteRecurringClassTimePreviewBody>
        ): Call<DeleteRecurringClassTimePreviewResponse>?

        /**
         * 开启排期
         */
        @POST("timeslot/recurringOpen")
        fun openTimeslot(@Body body: OpenTimeslotBody): Call<Unit>

        /**
         * 查询循环排期
         */
        @GET("recurring/recurring-class-time")
        fun getRecurringTimeslots(): Call<RecurringTimeslotList>

        /**
         * 更新24H接单
         */
        @POST("teachers/24h-booking")
        fun update24hBooking(@Query("booking24H") booking24H: Boolean): Call<Unit>?

        /**
         * 更新试听课接单
         */
        @POST("teachers/receive-trial-student")
        fun updateTrialBooking(@Query("receiveTrialStudent") trialBooking: Boolean): Call<Unit>?
    }
}
