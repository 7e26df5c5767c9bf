/*
 * Adapts OkHttp's two callbacks into one lambda, which runs on OkHttp's callback thread.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** An OkHttp callback handing (isSuccessful, response) to [onResult]; a failed call gives (false, null). */
class FetchResultCallback(private val onResult: (Boolean, Response?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) = onResult(false, null)

    /**
     * A completed call passes its response whatever the status code, so closing it falls to
     * onResult.
     */
    override fun onResponse(call: Call, response: Response) = onResult(response.isSuccessful, response)
}
