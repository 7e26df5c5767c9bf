/*
 * get checks the declared return type's shape and, when it fits, returns an adapter whose response
 * type is the inner T.
 */
package unnamed

import com.zebra.android.network.retrofit.flow.emitCallBody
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
 * Serves service methods that return Flow<ApiResult<T>>: each collection runs the call once (on the
 * given dispatcher, IO by default) and emits its outcome as an ApiResult, never throwing.
 */
class ZResponseCallAdapterFactory(private val dispatcher: CoroutineDispatcher?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not serve the method, so the next
        // factory is tried; a Flow without a type argument is refused.
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        // Upper bounds unwrap wildcards: Flow<out ApiResult<User>> gives ApiResult<User>, and the
        // step below gives User.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any?, Flow<Any?>> {
            // The converter decodes the body as this inner type, for example User.
            override fun responseType() = bodyType

            // emitCallBody runs inside the flow builder; flowOn moves that upstream work to the
            // given dispatcher, or to IO when none was given, while collection stays in the
            // collector's context.
            override fun adapt(call: Call<Any?>): Flow<Any?> =
                flow { emitCallBody(call, bodyType) }.flowOn(dispatcher ?: Dispatchers.IO)
        }
    }
}
