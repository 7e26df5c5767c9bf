/*
 * Gson envelope for the gradeInfos list, whose toString prints each Grade through its own
 * toString.
 */
package com.elvilia.tutor.commondata.home.profile

import com.google.gson.annotations.SerializedName

class GradesWrapper {
    @SerializedName("gradeInfos")
    var gradeInfos: List<Grade>? = null

    override fun toString(): String {
        return "GradesWrapper(gradeInfos=$gradeInfos)"
    }
}
