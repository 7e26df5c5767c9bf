/*
 * A span given as two millisecond Unix timestamps, with an optional timezone name for display;
 * displayTimezone defaults to null when not supplied.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class TimeRange constructor(
    /**
     * unix timestamp
     * 毫秒
     */
    @SerializedName(value = "startTime")
    val startTime: Long,

    /**
     * unix timestamp
     * 毫秒
     */
    @SerializedName(value = "endTime")
    val endTime: Long,

    @SerializedName(value = "displayTimezone")
    val displayTimezone: String? = null
) {
}
