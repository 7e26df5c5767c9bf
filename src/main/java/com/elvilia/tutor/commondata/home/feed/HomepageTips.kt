/*
 * UI model for home page tips: two fixed warning texts, plus flags saying whether the renewal tip
 * and the device tip apply.
 */
package com.elvilia.tutor.commondata.home.feed

class HomepageTips {
    val desc = SUBSCRIPTION_DESC
    val deviceDesc = DEVICE_SUITABLE_DESC

    var inRenewalPeriod = false

    //是否合适用该设备
    var acceptable = true

    companion object {
        /**
         * These link labels match the endings of the two descriptions, each followed there by two
         * spaces.
         */
        const val RENEW_IMMEDIATELY = "Renew immediately"
        const val DEVICE_LEARN_MORE = "Learn More"
        const val SUBSCRIPTION_DESC = "Your subscription is about to expire. Extend your subscription to keep learning at ElviLia.\nRenew immediately  "
        const val DEVICE_SUITABLE_DESC = "This device may not satisfy the system requirements of our software. Please use a different device if you encounter problems.  Learn More  "
    }
}
