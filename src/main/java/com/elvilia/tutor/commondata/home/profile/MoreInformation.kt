/*
 * Gson model carrying the subject and grade lists together; either may be null when absent.
 */
package com.elvilia.tutor.commondata.home.profile

import com.google.gson.annotations.SerializedName

class MoreInformation {

    @SerializedName("subjects")
    var subjects: List<Subject>? = null

    @SerializedName("gradeInfos")
    var gradeInfos: List<Grade>? = null
}
