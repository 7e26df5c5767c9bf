package com.elvilia.tutor.billing

import unnamed.EventTracker

object BillingClog {
    /**
     * Created on first use under the "iap" name, then reused.
     */
    @JvmStatic
    val log: EventTracker by lazy { EventTracker("iap") }
}
