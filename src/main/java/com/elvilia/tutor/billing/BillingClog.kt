/*
 * Supplies one billing logger, created from "iap" on first read and reused afterwards.
 */
package com.elvilia.tutor.billing

import unnamed.ClogLogger
import unnamed.ClogLoggers

object BillingClog {
    @JvmStatic
    val log: ClogLogger by lazy { ClogLoggers.create("iap") }
}
