/*
 * Gson wrapper holding one nullable StudentProfileVO read from the studentProfileVO key.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

data class StudentProfile(
    @SerializedName("studentProfileVO")
    var studentProfileVO: StudentProfileVO? = null
)
