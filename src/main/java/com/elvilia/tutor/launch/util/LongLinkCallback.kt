/*
 * OkHttp callback that hands failure or the final request URL to the given actions on the main
 * dispatcher. It calls onFailureAction or onSuccessAction from OkHttp's callback thread.
 */
package com.elvilia.tutor.launch.util

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.Response

class LongLinkCallback(
    private val onFailureAction: () -> Unit,
    private val onSuccessAction: (HttpUrl) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        GlobalScope.launch(Dispatchers.Main) {
            onFailureAction()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is never read, so the response is closed at once. response.request is the last
        // request after redirects, so its URL is the redirect target.
        response.close()
        GlobalScope.launch(Dispatchers.Main) {
            onSuccessAction(response.request.url)
        }
    }
}
