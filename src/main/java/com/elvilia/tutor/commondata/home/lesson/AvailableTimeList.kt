/*
 * Wraps the "classTimes" array of slots; outside callers can read it but cannot reassign it.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class AvailableTimeList {
    @SerializedName(value = "classTimes")
    var classTimes: List<AvailableClassTime>? = null
        private set
}
