/*
 * An interface for the values that register an app config client, and a plain holder that
 * implements it and also carries the Application.
 */
package unnamed

import android.app.Application
import com.bramenia.android.appconfig.data.AppFlags

/** What registers an app config client: its id, cache name and the flags sent with each fetch. */
interface AppConfigSource {
    val id: Int
    val cacheKey: String
    val appFlags: AppFlags
}

class AppConfigSourceData(
    @JvmField val application: Application,
    override val id: Int,
    override val cacheKey: String,
    override val appFlags: AppFlags
) : AppConfigSource
