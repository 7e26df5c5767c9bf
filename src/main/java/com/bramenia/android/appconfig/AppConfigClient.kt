/*
 * Keeps a map of config entries by key, loaded from a private preference file when the client is
 * built and replaced by a network fetch. updateAllConfigs runs on a global coroutine and holds the
 * mutex while it works. It fetches using the last known version, rebuilds the map and the list of
 * keys marked for analysis, saves both, and then calls the completion listener. If the fetch fails
 * or returns nothing, the old map is kept and every entry's isLogged flag is reset. getValue reads
 * the map without the mutex.
 */
package com.bramenia.android.appconfig

import android.app.Application
import android.content.Context
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bramenia.android.appconfig.data.AppFlags
import com.bramenia.android.appconfig.data.BaseConfig
import com.bramenia.android.appconfig.network.AppConfigApi
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.AppState
import unnamed.AppStateStore
import unnamed.GsonProvider

class AppConfigClient internal constructor(params: AppConfigParams) {
    /**
     * Starts empty and is replaced once in init. After that, updates clear and refill this same
     * map.
     */
    private var configs: MutableMap<String, BaseConfig> = ConcurrentHashMap()
    /**
     * Sent with each fetch. It is null until a fetch succeeds in this instance, because it is
     * never saved to preferences.
     */
    private var configsVersion: String? = null
    private val application = params.application
    private val api = AppConfigApi()
    val appFlags = params.appFlags
    /**
     * For example, cacheKey "cfg" and productId 7 give the name "cfg_7".
     */
    private val preferenceName = params.cacheKey + "_" + appFlags.productId
    /**
     * Rebuilt only while the mutex is held, then saved to the app state under this client's
     * product id.
     */
    private val analysisKeys: MutableList<String> = ArrayList()
    private val mutex = Mutex()
    private var preferenceSuffix = ""
    /**
     * Called after every update attempt, outside the lock, including when nothing was fetched.
     */
    private var completionListener: (() -> Unit)? = null

    init {
        // Opens the client's preference file up front; the result itself is not kept.
        application.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        preferenceSuffix = params.preferenceSuffix
        val sharedPreferences = application.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val allConfigs = sharedPreferences.getString("app_all_configs_preference", "")
        // A TypeToken is used so that Gson builds BaseConfig values instead of plain generic maps.
        val type: Type = object : TypeToken<Map<String?, BaseConfig?>?>() {}.type
        if (!allConfigs.isNullOrEmpty()) {
            try {
                // The parsed map is copied into a ConcurrentHashMap so it can be changed and read
                // from other threads. Malformed JSON leaves the map empty.
                configs = ConcurrentHashMap(GsonProvider.gson.fromJson<Map<String, BaseConfig>>(allConfigs, type))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }

    fun updateAllConfigs() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    val allConfigs: MutableList<BaseConfig> = ArrayList()
                    try {
                        // Only HttpException and IOException are caught here. Any other exception
                        // from the fetch ends the coroutine before the listener is called.
                        val configsWrap = api.fetchConfigs(appFlags, configsVersion)
                        allConfigs.addAll(configsWrap.appConfigs)
                        configsVersion = configsWrap.configsVersion
                    } catch (e: HttpException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    if (allConfigs.isEmpty()) {
                        for (entry in configs.entries) {
                            entry.value.isLogged = false
                        }
                        // This leaves only the withLock block, so the completion listener still
                        // runs.
                        return@withLock
                    }
                    if (configs.isNotEmpty()) {
                        configs.clear()
                    }
                    if (analysisKeys.size > 0) {
                        analysisKeys.clear()
                    }
                    for (appConfig in allConfigs) {
                        // A key is recorded only when needAnalysis and gray are both true.
                        if (appConfig.needAnalysis && appConfig.gray) {
                            analysisKeys.add(appConfig.key)
                        }
                        configs[appConfig.key] = appConfig
                    }
                    saveAnalysisKeys(this@AppConfigClient)
                    saveAllConfigs(this@AppConfigClient)
                }
            }
            completionListener?.invoke()
        }
    }

    /** The value of [key] as the type asked for, null when there is none. */
    fun <T> getValue(key: String, classType: Class<T>): T? = configs[key]?.getValue(classType)

    internal class AppConfigParams(
        val application: Application,
        val cacheKey: String,
        val appFlags: AppFlags
    ) {
        var preferenceSuffix: String = ""
    }

    companion object {
        /**
         * Stores the whole map as one JSON string. apply() writes it asynchronously.
         */
        private fun saveAllConfigs(client: AppConfigClient) {
            val name: String = client.preferenceName
            val sharedPreferences =
                client.application.getSharedPreferences(name, Context.MODE_PRIVATE)
            val json = GsonProvider.gson.toJson(client.configs)
            val editor = sharedPreferences.edit()
            editor.putString("app_all_configs_preference", json)
            editor.apply()
        }

        private fun saveAnalysisKeys(client: AppConfigClient) {
            val appState: AppState = AppStateStore.currentState
            val keySetStr = appState.values["analysisKeys"]
            val flags = client.appFlags
            try {
                val analysisKeysJson =
                    if (keySetStr.isNullOrEmpty()) JSONObject() else JSONObject(keySetStr)
                val productKeysArray = JSONArray(client.analysisKeys)
                analysisKeysJson.put(flags.productId.toString(), productKeysArray)
                AppStateStore.save(
                    "analysisKeys",
                    analysisKeysJson.toString()
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
