/*
 * Subject option from JSON; isSelected is local state outside the constructor, so data-class
 * equality ignores it.
 */
package com.elvilia.tutor.commondata.home.profile

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("name")
    val name: String,
    @SerializedName("subjectId")
    val subjectId: Int,
    @SerializedName("icon")
    val icon: String
) {
    var isSelected: Boolean = false
}
