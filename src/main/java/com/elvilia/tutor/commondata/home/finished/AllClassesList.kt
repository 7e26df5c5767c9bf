/*
 * Holds one page of classrooms read by Gson from the "classrooms" key, alongside the paging fields
 * inherited from PagingDataList.
 */
package com.elvilia.tutor.commondata.home.finished

import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.paging.PagingDataList
import com.google.gson.annotations.SerializedName

class AllClassesList : PagingDataList() {
    /**
     * 课程列表
     */
    @SerializedName(value = "classrooms")
    var classrooms: List<ClassInfo>? = null
}
