/*
 * Exposes the account login endpoint through a singleton. Its init block builds a request config,
 * attaches createService as the config's callback and registers the config with the host
 * dispatcher. createService then assigns accountService, which login reads. accountService is
 * lateinit, so calling login before createService has run throws
 * UninitializedPropertyAccessException. buildTag assembles a logger tagged with the account
 * business tag and the native container tag.
 */
package com.elvilia.tutor.account.api

import com.elvilia.tutor.commondata.account.LoginInfo
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.Logger
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils
import unnamed.TaggedLoggerFactory

object AccountApi {
    lateinit var accountService: AccountService

    @JvmField
    val retrofitConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    init {
        // The callback is attached before registration, so the config already carries it when the
        // dispatcher receives it.
        retrofitConfig.callback = RequestConfig.Callback(::createService)

        val handler = ApiHostManager.getDispatcher()
        handler.register(retrofitConfig)
    }

    // The base URL is built from the configured "epoch" host; the argument is not used.
    @JvmStatic
    fun createService(preXmUrl: String?) {
        accountService = RetrofitUtils.createService(
            ServiceGenerator, "https://" + retrofitConfig.hostConfig().hosts.get("epoch")!!.host + "/accounts/android/",
            null, AccountService::class.java) as AccountService
    }

    fun login(email: String?, password: String?): CallWrapper<LoginInfo>? {
        val call: Call<LoginInfo> = accountService.login(email, password)
        return CallWrapper<LoginInfo>(call)
    }

    interface AccountService {
        /**
         * Form-encoded POST: email and password are sent as body fields, and Retrofit omits a
         * field whose value is null.
         */
        @POST("safe/login")
        @FormUrlEncoded
        fun login(@Field("email") email: String?,
                  @Field("password") password: String?
        ): Call<LoginInfo>
    }

    fun getBizTag(): BizTag {
        return BizTag.Account
    }

    fun buildTag(): Logger {
        val bizTag = this.getBizTag()
        val containerTag: ContainerTag = ContainerTag.NativeContainer
        val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
        LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
        return TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S…EPARATOR\${funcTag?.tag}\")")
    }
}
