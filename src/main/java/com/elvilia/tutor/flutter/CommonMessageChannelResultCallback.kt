/*
 * Turns an HTTP completion callback into a Flutter method-channel reply. It puts the success flag,
 * body text, status code and message into a map and sends that map on the main dispatcher.
 */
package com.elvilia.tutor.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response

class CommonMessageChannelResultCallback(
    private val coroutineScope: CoroutineScope,
    private val result: MethodChannel.Result
) : (Boolean, Response?) -> Unit {
    override fun invoke(isSuccessful: Boolean, response: Response?) {
        val map = HashMap<String, Any?>()
        // Reading the body happens on the caller's thread. A null response leaves body, code and
        // message null in the map.
        val body = response?.body?.string()
        map["isSuccessful"] = isSuccessful
        map["body"] = body
        map["code"] = response?.code
        map["message"] = response?.message
        // Only the reply is moved to Main.
        coroutineScope.launch(Dispatchers.Main) {
            result.success(map)
        }
    }
}
