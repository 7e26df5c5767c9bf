/*
 * Gives NetworkRequest a Retrofit Call whose result type is unchanged. enqueue just forwards
 * owner, which may be null, and callback to load.
 */
package unnamed

import retrofit2.Call

/** A Retrofit call run through NetworkRequest: enqueue reports to a BaseProfileCallback, tied to its owner. */
class CallWrapper<T>(call: Call<T>?) : NetworkRequest<T, T>(call) {
    fun enqueue(owner: ContextAware?, callback: BaseProfileCallback<*>) = load(owner, callback)
}
