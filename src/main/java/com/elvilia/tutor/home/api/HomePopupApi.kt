/*
 * Fetches the home popup list and marks popups read through a Retrofit service. When the object
 * loads, it builds a config whose callback is initService and registers that config with the host
 * dispatcher. initService then binds the service to the epoch host. Both public methods wrap calls
 * from that service in CallWrapper, so initService must have run first or the lateinit field
 * throws.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils
import unnamed.CallWrapper
import unnamed.UnitResult

/**
 * Home Pop Api
 */
object HomePopupApi {

    interface HomePopupService {
        @GET("reminder/popup")
        fun getHomePopup(
            // 角色类型，1代表学生，2代表老师
            @Query("role") role: Int,
            @Query("_apiVersion") apiVersion: String
        ) : Call<HomePopupVO>

        @POST("reminder/popup/mark-read")
        fun markRead(
            @Body request: MarkReadRequest
        ) : Call<UnitResult>
    }

    private val config = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        builder.build().also {
            it.callback = RequestConfig.Callback(::initService)
        }
    }

    init {
        ApiHostManager.getDispatcher().register(config)
    }

    private lateinit var popupService: HomePopupService

    fun initService(epoch: String? = null) {
        // The base URL comes from the epoch host entry, and a missing entry throws at the !!
        // operator.
        popupService = RetrofitUtils.createService(
                ServiceGenerator,
                "https://" + config.hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-common/android/",
                null,
                HomePopupService::class.java
        ) as HomePopupService
    }

    fun fetchHomePopup(): CallWrapper<HomePopupVO> {
        // The role is fixed at 2, the value InitiatorRole.TEACHER holds, and the API version is
        // pinned to 1.0.
        val call = popupService.getHomePopup(
                2,
                "1.0"
        )
        return CallWrapper<HomePopupVO>(call)
    }

    fun markPopupRead(identifier: String, type: String): CallWrapper<UnitResult> {
        val call = popupService.markRead(
            MarkReadRequest(
                "2",
                identifier,
                type
            )
        )
        return CallWrapper<UnitResult>(call)
    }

}
