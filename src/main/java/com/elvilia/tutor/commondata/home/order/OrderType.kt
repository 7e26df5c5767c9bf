/*
 * Source-only annotation listing order type codes as strings for orderType fields, with no runtime
 * check of values.
 */
package com.elvilia.tutor.commondata.home.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class OrderType {
    /**
     * Constants are not in numeric order, so match on the string value.
     */
    companion object {
        /**
         * 按课时服务
         */
        const val LESSON_PACK_ORDER = "4"

        /**
         * 一对一
         */
        const val SUBSCRIPTION_ORDER = "1"

        /**
         * 打包
         */
        const val ONE_TIME_PACK_ORDER = "2"
    }
}
