/*
 * Creates Retrofit instances bound to one OkHttpClient, which defaults to the global shared
 * client. The converter and call adapter factories live in the companion, are created once and are
 * shared by every generator. getDefault returns a single lazily built generator on the global
 * client.
 */
package com.elvilia.tutor.net.retrofit

import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CacheCallAdapterFactory
import unnamed.ResponseConverterFactory
import unnamed.ZResponseCallAdapterFactory

class ServiceGenerator(private val okHttpClient: OkHttpClient = GlobalOkHttpManager.getDefaultClient()) {

    companion object {

        private val gsonConverterFactory by lazy { GsonConverterFactory.create() }

        private val zResponseCallAdapterFactory by lazy { ZResponseCallAdapterFactory(null) }
        private val cacheCallAdapterFactory by lazy { CacheCallAdapterFactory() }
        private val rxJava2CallAdapterFactory by lazy { RxJava2CallAdapterFactory.create() }

        private val DEFAULT: ServiceGenerator by lazy {
            ServiceGenerator(GlobalOkHttpManager.getDefaultClient())
        }

        fun getDefault(): ServiceGenerator {
            return DEFAULT
        }

    }

    fun createRetrofit(baseUrl: String, gson: Gson?): Retrofit {
        // A caller's Gson gets a new converter factory on each call, while null reuses the shared
        // default factory.
        val converterFactory = if (gson != null) GsonConverterFactory.create(gson) else gsonConverterFactory
        // Retrofit asks call adapter factories in the order they were added, so for a return type
        // that zResponse handles, it wins over the cache and RxJava2 factories. baseUrl throws for
        // an invalid URL, and its path must end in a slash.
        val builder = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(zResponseCallAdapterFactory)
            .addCallAdapterFactory(cacheCallAdapterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .baseUrl(baseUrl)
            .addConverterFactory(ResponseConverterFactory(converterFactory))
        return builder.build()
    }
}
