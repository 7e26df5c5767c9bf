/*
 * Rebuilds the API's service on each host change.
 */
package unnamed

import com.elvilia.tutor.net.api.BaseApi

/** Builds a BaseApi's service when a host set is chosen: the root URL of the API's named host. */
class ApiConfigListener<T>(private val api: BaseApi<T>, private val config: RequestConfig, private val kind: Int) : RequestConfig.Callback {
    override fun onHostChanged(host: String?) {
        // getValue throws NoSuchElementException when no entry has the API's name.
        api.service = api.createService("https://" + config.hosts().hosts.getValue(api.name).host + "/")
    }
}
