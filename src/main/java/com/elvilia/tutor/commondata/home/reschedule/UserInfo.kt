/*
 * Holds a user's avatar value, which may be null.
 */
package com.elvilia.tutor.commondata.home.reschedule

data class UserInfo(val avatar: String?)
