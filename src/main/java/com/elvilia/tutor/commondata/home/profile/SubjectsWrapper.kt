/*
 * Gson envelope for the subjects list alone, null when absent.
 */
package com.elvilia.tutor.commondata.home.profile

import com.google.gson.annotations.SerializedName

class SubjectsWrapper {

    @SerializedName("subjects")
    var subjects: List<Subject>? = null
}
