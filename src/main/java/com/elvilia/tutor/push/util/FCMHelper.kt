/*
 * Holds shared push state: an MMKV store that keeps the FCM token under CLOUD_MSG_TOKEN, and a
 * lazily created "push" event tracker.
 */
package com.elvilia.tutor.push.util

import com.tencent.mmkv.MMKV
import unnamed.EventTracker

object FCMHelper {
    const val CLOUD_MSG_TOKEN = "cloud_msg_token"
    val store: MMKV = MMKV.mmkvWithID("firebase_cloud_msg")
    val clogLazy = lazy {
        EventTracker("push")
    }

    fun getClog(): EventTracker {
        return clogLazy.value
    }

    fun getToken() : String {
        // Returns an empty string when no token has been stored.
        return store.getString(CLOUD_MSG_TOKEN, "") ?: ""
    }
    interface StringCallback{
        fun accept(token: String)
    }

}
