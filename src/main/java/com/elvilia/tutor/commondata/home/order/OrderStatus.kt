package com.elvilia.tutor.commondata.home.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Source-only marker for the order status codes the server sends as strings.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OrderStatus
