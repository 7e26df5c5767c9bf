/*
 * Builds the app's host config once, on first access, and registers it with the dispatcher in the
 * same step, so a host already chosen applies at once. Also exposes the default client.
 */
package unnamed

import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager
import okhttp3.OkHttpClient

/** The app's host sets (the "epoch" host) and the shared client, for calls made outside Retrofit. */
object HostSets {
    @JvmField
    val hostSets: RequestConfig = ConfigBuilder().apply { configure(true, true) }.build()
        .also { ApiHostManager.getDispatcher().register(it) }

    @JvmField
    val client: OkHttpClient = GlobalOkHttpManager.getDefaultClient()
}
