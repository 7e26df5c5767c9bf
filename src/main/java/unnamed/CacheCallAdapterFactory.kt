/*
 * Plugs into Retrofit's adapter lookup without handling anything. get ignores its type,
 * annotations and Retrofit arguments and answers null, which Retrofit reads as not supported.
 */
package unnamed

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Registered for cached service calls; no service of the app declares one, so every return type
 * is left to the next factory (Call<T> to Retrofit's own).
 */
class CacheCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
