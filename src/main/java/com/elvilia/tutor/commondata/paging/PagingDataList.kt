/*
 * Base for paged list responses: Gson maps the page fields by name, and recyclerItems holds the
 * rows.
 */
package com.elvilia.tutor.commondata.paging

import com.google.gson.annotations.SerializedName

open class PagingDataList {

    @SerializedName("isEnd")
    var isEnd: Boolean = false
    @SerializedName("page")
    var page: Int = 0
    @SerializedName("pageSize")
    var pageSize: Int = 0
    @SerializedName("total")
    var total: Int = 0

    var recyclerItems: List<Any>? = null

    /**
     * Built on first read, so it keeps the values present then and ignores later field changes.
     */
    val paging: Paging by lazy {
        Paging(page, pageSize, isEnd, total)
    }

}
