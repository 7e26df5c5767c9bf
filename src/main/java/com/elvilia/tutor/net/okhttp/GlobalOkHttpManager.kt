/*
 * Holds one process-wide OkHttpClient, built lazily on the first getDefaultClient call. The build
 * adds network interceptors in a fixed order, followed by any list from interceptorsProvider, then
 * the response and retry application interceptors, timeouts, an optional event listener, the
 * global client hook, a persistent cookie jar and, when a DNS provider is configured, a custom
 * resolver. interceptorsProvider must be assigned before that first call.
 */
package com.elvilia.tutor.net.okhttp

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import unnamed.ApiUrlInterceptor
import unnamed.ApmEventListener
import unnamed.CustomDns
import unnamed.EpochDateInterceptor
import unnamed.GlobalConfig
import unnamed.LogInterceptor
import unnamed.Logger
import unnamed.PersistentCookieStore
import unnamed.ResponseInterceptor
import unnamed.RetryInterceptor
import unnamed.TraceIdInterceptor
import unnamed.UserAgentInterceptor
import unnamed.UserAgentProvider
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

object GlobalOkHttpManager {

    private val sharedClient by lazy {
        val builder = OkHttpClient().newBuilder()
        // Network interceptors run in list order on each request that reaches the network, so the
        // provider's interceptors run after LogInterceptor.
        builder.networkInterceptors().apply {
            add(UserAgentInterceptor())
            add(TraceIdInterceptor())
            add(ApiUrlInterceptor())
            add(EpochDateInterceptor())
            add(LogInterceptor())

            // The provider (InitSdkInterceptors, set at start) hands in the AuthInterceptor. It is
            // read only when the client is first built. Setting it later has no effect.
            interceptorsProvider?.invoke()?.apply {
                addAll(this)
            }
        }

        // Because it is added first, ResponseInterceptor wraps RetryInterceptor and sees the
        // response after any retries.
        builder.addInterceptor(ResponseInterceptor())
        // Retries a try that failed with an I/O error; a network interceptor may proceed only once.
        builder.addInterceptor(RetryInterceptor())

        // 超时配置
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        // This flag is read only once, when the client is built. Changing the stored flag later
        // does not add or remove the listener.
        val logEnableWithApMSwitch: Boolean =
            MMKV.defaultMMKV().getBoolean("net.log.apm", false)
        Logger.tag("GOkHttpManager")
            .log("invoke defaultClientBuilder, apmSwitchEnable: $logEnableWithApMSwitch")
        if (!logEnableWithApMSwitch) {
            builder.eventListener(ApmEventListener())
        }
        GlobalConfig.holder.configureClient(builder)
        // ACCEPT_ALL keeps every cookie that any server sets, in the shared persistent store.
        builder.cookieJar(JavaNetCookieJar(CookieManager(PersistentCookieStore.getInstance(), CookiePolicy.ACCEPT_ALL)))
        if (UserAgentProvider.getInstance().config.dnsProvider != null) {
            builder.dns(CustomDns())
        }
        return@lazy builder.build()
    }

    @Volatile
    var enabled = false

    @JvmStatic
    fun getDefaultClient(): OkHttpClient {
        return sharedClient
    }

    var interceptorsProvider: (() -> List<Interceptor>)? = null

}
