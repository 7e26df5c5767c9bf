/*
 * Maps class kinds to ints; Gson reads and writes them as the strings 1 and 2.
 */
package com.elvilia.tutor.commondata.home.booking

import com.google.gson.annotations.SerializedName

enum class ClassType(val value:Int) {
    @SerializedName("1") TRIAL(1),
    @SerializedName("2") LONG_TERM(2)
}
