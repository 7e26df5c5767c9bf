package com.elvilia.tutor.push.util

import com.tencent.mmkv.MMKV
import unnamed.ClientLog
import unnamed.ClientLogFactory

object FCMHelper {
    const val CLOUD_MSG_TOKEN = "cloud_msg_token"
    /**
     * Token reads and writes all go through this one store.
     */
    val store: MMKV = MMKV.mmkvWithID("firebase_cloud_msg")
    val clogLazy = lazy {
        ClientLogFactory.create("push")
    }

    fun getClog(): ClientLog {
        return clogLazy.value
    }

    fun getToken() : String {
        // Yields empty, never null, when no token has been stored.
        return store.getString(CLOUD_MSG_TOKEN, "") ?: ""
    }
    interface StringCallback{
        fun accept(token: String)
    }

}
