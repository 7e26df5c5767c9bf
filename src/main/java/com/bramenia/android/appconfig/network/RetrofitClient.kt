/*
 * Holds one shared Retrofit instance, built lazily over an OkHttp client with a request
 * interceptor, 12-second timeouts and Gson conversion. A cookieJar set before first use applies
 * only when no default CookieHandler exists; otherwise the system handler is wrapped.
 */
package com.bramenia.android.appconfig.network

import java.net.CookieHandler
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiEndpoints
import unnamed.RequestInterceptor

object RetrofitClient {

    /**
     * Read only once, when the client is first built, so setting it later does not change that
     * client.
     */
    var cookieJar: CookieJar? = null

    private val defaultOkHttpClient : OkHttpClient by lazy {
        OkHttpClient.Builder().let {
            it.addInterceptor(RequestInterceptor)
            it.connectTimeout(12000L, TimeUnit.MILLISECONDS)
            it.readTimeout(12000L, TimeUnit.MILLISECONDS)
            it.writeTimeout(12000L, TimeUnit.MILLISECONDS)
            if (CookieHandler.getDefault() == null) {
                if (cookieJar != null) {
                    it.cookieJar(cookieJar!!)
                }
            }
            else {
                it.cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
            }
            it.build()
        }
    }

    /**
     * The base URL is read from ApiEndpoints at first access.
     */
    val defaultRetrofit : Retrofit by lazy {
        Retrofit.Builder()
                .client(defaultOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiEndpoints.baseUrl)
                .build()
    }
}
