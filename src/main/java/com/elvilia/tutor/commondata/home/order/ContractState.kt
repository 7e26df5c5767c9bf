/*
 * Annotation kept only in source and dropped at compile time, whose companion holds contract state
 * codes as digit strings; nothing checks at runtime that a value is one of them.
 */
package com.elvilia.tutor.commondata.home.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ContractState {
    companion object {
        /**
         * Codes are strings, so compare them as Strings, never as numbers.
         */
        const val CONTRACT_UNKNOWN = "0"
        const val CONTRACT_ACTIVE = "1"
        const val CONTRACT_CANCELLED = "2"
        const val CONTRACT_WAITING_PAYMENT = "3"
        const val CONTRACT_EXPIRED = "4"
        const val CONTRACT_TERMINATED = "5"
        const val CONTRACT_PAUSED = "6"
        const val CONTRACT_WAITING_FOR_PAUSE = "7"
        const val CONTRACT_WAITING_FOR_RESUMPTION = "8"
    }
}
