/*
 * Runnables that pass paging requests from the list helper to its pagingCallback: one asks for the
 * page next to key and marks the helper busy, the other asks for a refresh and passes byHand on.
 */
package unnamed

/**
 * Asks the screen for the page after key (before it when reverse), unless a load is running; a
 * forward load shows the load-more row at the end until resetLoadingState.
 */
class LoadPageTask<K>(private val helper: RecyclerPagingHelper<K>, private val reverse: Boolean, private val key: K) : Runnable {
    override fun run() {
        // A second run while loading is still true returns here, so only one page request is out
        // at a time.
        if (helper.loading) return
        helper.loading = true
        if (!reverse) {
            helper.footerLoadingItem = ErrorItem().also { helper.insertItem(helper.items.size, it) }
        }
        helper.pagingCallback?.onLoadMore(key, reverse)
    }
}

/** Asks the screen to load the first page again. */
class ScheduleLoadTask<K>(private val helper: RecyclerPagingHelper<K>, private val byHand: Boolean) : Runnable {
    override fun run() {
        helper.pagingCallback?.onRefresh(byHand)
    }
}
