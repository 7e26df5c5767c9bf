/*
 * Fetches the app configuration from a GET endpoint, turning AppFlags and an optional config
 * version into query parameters and returning the decoded BaseConfigWrap. The service is built
 * lazily from the shared Retrofit instance.
 */
package com.bramenia.android.appconfig.network

import android.os.Build
import com.bramenia.android.appconfig.data.AppFlags
import com.bramenia.android.appconfig.data.BaseConfigWrap
import retrofit2.http.GET
import retrofit2.http.QueryMap

class AppConfigApi {

    interface AppConfigService {
        @GET("/tutor-c-app-config/android/app-configs")
        suspend fun getConfigs(@QueryMap configParams: Map<String, String>): BaseConfigWrap
    }

    /**
     * Created on the first fetch, which is also when RetrofitClient builds its lazy client and
     * reads its cookie jar.
     */
    private val service: AppConfigService by lazy {
        RetrofitClient.defaultRetrofit.create(AppConfigService::class.java)
    }

    suspend fun fetchConfigs(appConfigFlags: AppFlags, configVersion: String?) : BaseConfigWrap {
        // These keys are always sent; platform carries the device SDK level, for example
        // android_33 on API 33.
        val params = mutableMapOf(
                "_productId" to appConfigFlags.productId.toString(),
                "_hostProductId" to appConfigFlags.hostProductId.toString(),
                "platform" to "android_${Build.VERSION.SDK_INT}",
                "model" to appConfigFlags.model,
                "YFD_U" to appConfigFlags.udid,
                "version" to appConfigFlags.appVersion
        )

        // Optional values are added only when non-null, so absent ones are left out of the query
        // rather than sent empty.
        appConfigFlags.hostVersion?.let {
            params["hostVersion"] = it
        }
        appConfigFlags.vendor?.let {
            params["vendor"] = it
        }

        configVersion?.let {
            params["configVersion"] = it
        }

        // Suspends until the Gson converter has parsed the response; a non-2xx reply throws
        // HttpException.
        return service.getConfigs(params)
    }
}
