/*
 * Distinguishes regular from recurring timeslots, each carrying an integer code.
 */
package com.elvilia.tutor.commondata.home.booking

import com.google.gson.annotations.SerializedName

enum class TimeSlotType(val value: Int) {
    /**
     * Gson maps this constant to the JSON name "1", separate from the value field.
     */
    @SerializedName("1")
    REGULAR(1),
    @SerializedName("2")
    RECURRING(2);
}
