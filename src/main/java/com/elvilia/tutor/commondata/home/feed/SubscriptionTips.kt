/*
 * Wraps one non-null tips string as an immutable value.
 */
package com.elvilia.tutor.commondata.home.feed

data class SubscriptionTips(val tips: String)
