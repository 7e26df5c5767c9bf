/*
 * Turns a paging list into the next page number to request; for example, page 2 that is not the
 * end gives 3.
 */
package unnamed

import com.elvilia.tutor.commondata.paging.PagingDataList

object PagingUtils {
    /** The next page's number (pages count from 0), or null when this was the last page or there is none. */
    @JvmStatic
    fun hasMore(list: PagingDataList?): Int? = if (list == null || list.isEnd) null else list.page + 1
}
