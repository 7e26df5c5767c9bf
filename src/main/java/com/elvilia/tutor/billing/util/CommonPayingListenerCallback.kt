package com.elvilia.tutor.billing.util

import org.json.JSONObject

/**
 * Single shared instance, passable wherever a (JSONObject) -> Unit is expected.
 */
internal object CommonPayingListenerCallback : (JSONObject) -> Unit {
    // Default no-op callback; the received JSON is ignored.
    override fun invoke(info: JSONObject) {
    }

}
