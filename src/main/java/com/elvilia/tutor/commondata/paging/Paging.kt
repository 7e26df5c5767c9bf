/*
 * Mutable page state; a fresh one starts at index 0 with 20 items a page.
 */
package com.elvilia.tutor.commondata.paging

data class Paging (
        var pageIndex: Int = 0,
        var pageSize: Int = 20,
        var isEnd: Boolean = false,
        var total: Int = 0
) {

}
