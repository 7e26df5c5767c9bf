/*
 * Wraps another Retrofit converter factory. Response types Void and Unit get a converter that
 * discards the body, and every other type and every request body goes to the delegate.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads response bodies with the given (Gson) factory; a call typed Void or Unit has no body to
 * read, so its body is closed and null or Unit is returned. Request bodies go to the same factory.
 */
class ResponseConverterFactory(private val delegate: Converter.Factory) : Converter.Factory() {
    /**
     * Matches by equality with the Class objects, so only the raw Void and Unit types reach the
     * special cases.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when (type) {
            // Closing the unread body releases its connection.
            Void::class.java -> Converter<ResponseBody, Any?> { it.close(); null }
            Unit::class.java -> Converter<ResponseBody, Any?> { it.close(); Unit }
            else -> delegate.responseBodyConverter(type, annotations, retrofit)
        }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
