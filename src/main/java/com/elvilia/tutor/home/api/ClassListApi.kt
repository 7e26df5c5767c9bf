/*
 * Groups the class-list endpoints of the teacher home screen into three Retrofit services. One
 * serves the upcoming list, one the paged monthly list with its filter options, and one the
 * timeline, which is located, paged in either direction and refreshed by time window. All three
 * share one base URL and are created together by initService, which the host dispatcher calls back
 * after init registers apiConfig. Each public fetch method only wraps a new call on the matching
 * service, so it fails with UninitializedPropertyAccessException until that callback has run.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.commondata.home.feed.HomeClassInfoList
import com.elvilia.tutor.commondata.home.feed.TimelineFirstData
import com.elvilia.tutor.commondata.home.feed.TimelineLoadMoreData
import com.elvilia.tutor.commondata.home.finished.AllClassesList
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object ClassListApi {
    val apiConfig: RequestConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    lateinit var upcomingClassesService: UpcomingClassesService
    lateinit var timelineClassesService: TimelineClassesService
    lateinit var allClassesService: AllClassesService

    @JvmStatic
    fun initService(host: String?) {
        // Each service gets its URL from a fresh buildBaseUrl call, so all three follow the host
        // config that is current when the callback runs.
        upcomingClassesService = RetrofitUtils.createService(ServiceGenerator.Companion, buildBaseUrl(), null, UpcomingClassesService::class.java) as UpcomingClassesService
        timelineClassesService = RetrofitUtils.createService(ServiceGenerator.Companion, buildBaseUrl(), null, TimelineClassesService::class.java) as TimelineClassesService
        allClassesService = RetrofitUtils.createService(ServiceGenerator.Companion, buildBaseUrl(), null, AllClassesService::class.java) as AllClassesService

    }

    fun buildBaseUrl(): String {
        return "https://" + apiConfig.hostConfig()
                .hosts["epoch"]!!.host + "/epoch-universe-teacher/android/"
    }

    init {
        apiConfig.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(apiConfig)
    }

    interface TimelineClassesService {
        /**
         * anchorTime and anchorClassroomId together mark the anchor item, loadToFuture chooses the
         * direction and is sent as the text true or false, and limit is passed through unchanged.
         */
        @GET("timeline/loadMore")
        fun loadMore(@Query("anchorTime") anchorTime: Long,
                     @Query("anchorClassroomId") anchorClassroomId: Long,
                     @Query("loadToFuture") loadToFuture: Boolean,
                     @Query("limit") limit: Int): Call<TimelineLoadMoreData>

        @GET("timeline/locate")
        fun locate(@Query("limit") limit: Int): Call<TimelineFirstData>

        /**
         * Refreshes the window between minTime and maxTime and returns the same TimelineFirstData
         * shape that locate returns.
         */
        @GET("timeline/refresh")
        fun refresh(@Query("minTime") minTime: Long,
                    @Query("maxTime") maxTime: Long): Call<TimelineFirstData>
    }

    interface UpcomingClassesService {
        @GET("classrooms/upcoming/mobile")
        fun getClassInfoList(): Call<HomeClassInfoList>
    }

    interface AllClassesService {
        @GET("classrooms/monthly")
        fun getAllClassesList(@Query("startTimeBegin") startTimeBegin: Long,
                              @Query("startTimeEnd") startTimeEnd: Long,
                              @Query("status") status: Int, @Query("page") page: Int,
                              @Query("pageSize") pageSize: Int,
                              @Query("_apiVersion") apiVersion: String): Call<AllClassesList>

        @GET("classrooms/all-class-config")
        fun getFilterInfo(): Call<AlClassesFilterInfo>
    }

    public fun fetchAllClassesList(startTimeBegin: Long,
                                   startTimeEnd: Long, status: Int, page: Int, pageSize: Int): CallWrapper<AllClassesList> {
        // The API version is pinned to 2.0, so fetchAllClassesList(b, e, 1, 2, 20) requests
        // classrooms/monthly?startTimeBegin=b&startTimeEnd=e&status=1&page=2&pageSize=20&_apiVersion=2.0.
        return CallWrapper(allClassesService.getAllClassesList(startTimeBegin, startTimeEnd, status, page, pageSize, "2.0"))
    }

    fun fetchUpcomingClasses(): CallWrapper<HomeClassInfoList> {
        return CallWrapper(upcomingClassesService.getClassInfoList())
    }

    /**
     * 查询课程列表筛选项
     */
    fun fetchFilterInfo(): CallWrapper<AlClassesFilterInfo> {
        return CallWrapper(allClassesService.getFilterInfo())
    }

    /**
     * 向前向后加载
     * @params anchorTime 锚点时间
     * @params anchorClassroomId 锚点classroomId
     * @params loadToFuture 是否向后加载（反之则向前）
     */
    fun loadMoreTimeline(anchorTime: Long, anchorClassroomId: Long, loadToFuture: Boolean, limit: Int): CallWrapper<TimelineLoadMoreData> {
        return CallWrapper(timelineClassesService.loadMore(anchorTime, anchorClassroomId, loadToFuture, limit))
    }

    /**
     * 定位timeline
     * @params limit 条数
     */
    fun locateTimeline(limit: Int): CallWrapper<TimelineFirstData> {
        return CallWrapper(timelineClassesService.locate(limit))
    }

    /**
     * 刷新timeline流
     */
    fun refreshTimeline(minTime: Long, maxTime: Long): CallWrapper<TimelineFirstData> {
        return CallWrapper(timelineClassesService.refresh(minTime, maxTime))
    }

}
