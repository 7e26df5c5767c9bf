/*
 * Gson-mapped first page of timeline classrooms, with an anchor classroom id and flags for more
 * entries in the past and the future.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class TimelineFirstData {
    @SerializedName("anchorClassroomId")
    var anchorClassroomId = 0L

    /**
     * Stays null when the payload has no classrooms.
     */
    @SerializedName("classrooms")
    var classrooms: List<ClassInfo>? = null

    @SerializedName("hasMoreInFuture")
    var hasMoreInFuture = false

    @SerializedName("hasMoreInPast")
    var hasMoreInPast = false
}
