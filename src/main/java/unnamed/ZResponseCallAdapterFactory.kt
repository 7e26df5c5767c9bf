package unnamed

import com.zebra.android.network.retrofit.data.ZResponseErrorException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves service methods that return a Flow: each collection runs the call once (on the given
 * dispatcher, IO by default) and emits the body; an unsuccessful response ends the flow with a
 * ZResponseErrorException.
 */
class ZResponseCallAdapterFactory(private val dispatcher: CoroutineDispatcher?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, Flow<Any?>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any?>): Flow<Any?> = flow {
                // A call runs only once, so each collection after the first uses a clone.
                val response = (if (call.isExecuted) call.clone() else call).execute()
                if (!response.isSuccessful) {
                    throw ZResponseErrorException("httpCode: ${response.code()} url: ${call.request().url}")
                }
                emit(response.body())
            }.flowOn(dispatcher ?: Dispatchers.IO)
        }
    }
}
