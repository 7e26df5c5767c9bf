/*
 * Gson-mapped follow-up timeline page: a nullable classroom list and one hasMore flag that
 * defaults to false.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class TimelineLoadMoreData {

    @SerializedName("classrooms")
    var classrooms: List<ClassInfo>? = null

    @SerializedName("hasMore")
    var hasMore = false
}
