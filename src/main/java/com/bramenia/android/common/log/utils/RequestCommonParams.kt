package com.bramenia.android.common.log.utils

import unnamed.CommonParamsInfo
import unnamed.ObservableValue

data class RequestCommonParams(
    val observable: ObservableValue<CommonParamsInfo>,
    val sdkVersion: String,
) {

    /**
     * These sit outside the constructor, so data-class equals, hashCode and copy ignore them.
     */
    var eventCode: Int = 0

    var text: String? = ""

    init {
        // keep the fields in sync with every update of the observed value
        observable.observe {
            eventCode = it.eventCode
            text = it.text
        }
    }
}
