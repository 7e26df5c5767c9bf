/*
 * Gson maps each status to its code string, so "3" parses to BOOKED; value holds the same number.
 */
package com.elvilia.tutor.commondata.home.booking

import com.google.gson.annotations.SerializedName

enum class TimeslotStatus(val value: Int) {
    @SerializedName("1") CLOSED(1),
    @SerializedName("2") LOCKED(2),
    @SerializedName("3") BOOKED(3), @SerializedName("4") AVAILABLE(4), @SerializedName("5") ASK_LEAVE(5)
}
