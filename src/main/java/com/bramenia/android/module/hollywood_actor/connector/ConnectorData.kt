/*
 * Base for connector messages, pairing a type name with a payload; toMsg returns writeJson()'s
 * output.
 */
package com.bramenia.android.module.hollywood_actor.connector

import com.zensazo.android.common.data.BaseData

abstract class ConnectorData(val type: String, val payload: Payload) : BaseData() {
    fun toMsg(): String {
        return writeJson()
    }
}
