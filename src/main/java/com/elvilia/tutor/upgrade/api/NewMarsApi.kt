/*
 * Provides a Retrofit client for the current app-version endpoint. On first access, the object
 * builds a request config whose callback is initService and registers it with the host dispatcher.
 * initService then composes the base URL from the "epoch" host and creates the service, which
 * fetchVersionInfo calls on the IO dispatcher.
 */
package com.elvilia.tutor.upgrade.api

import com.elvilia.tutor.net.retrofit.ServiceGenerator
import com.elvilia.tutor.upgrade.model.MarsVersionInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.await
import retrofit2.http.GET
import retrofit2.http.Query

import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.DefaultIds
import unnamed.RequestConfig
import unnamed.RetrofitUtils

/**
 * @description 获取版本信息的新接口
 */
object NewMarsApi {

  /**
   * This is set only by initService, so calling fetchVersionInfo before the callback has run
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var newMarsService: NewMarsService

  private val requestConfig: RequestConfig = ConfigBuilder().apply {
    configure(true, true)
  }.build().also {
    it.callback = RequestConfig.Callback(::initService)
  }

  init {
    ApiHostManager.getDispatcher().register(requestConfig)
  }

  @JvmStatic
  fun initService(host: String?) {
    val url = buildString {
      append("https://")
      // getValue throws NoSuchElementException if the host config has no "epoch" entry.
      append(requestConfig.hostConfig().hosts.getValue("epoch").host)
      append("/epoch-universe-common/android/")
    }
    newMarsService = RetrofitUtils.createService(ServiceGenerator, url, null, NewMarsService::class.java) as NewMarsService
  }

  suspend fun fetchVersionInfo(): MarsVersionInfo = withContext(Dispatchers.IO) {
    // await suspends until the call completes, and it throws HttpException for a non-2xx response.
    newMarsService.getVersionInfo("tutor", DefaultIds.appId.toString(), true).await()
  }

  interface NewMarsService {
    @GET("app-version/current")
    fun getVersionInfo(
      @Query("userType") userType: String,
      @Query("YFD_U") yfdU: String,
      @Query("isArm64") isArm64: Boolean
    ): Call<MarsVersionInfo>
  }

}
