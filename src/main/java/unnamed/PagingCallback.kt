/*
 * Only onLoadMore and onRefresh must be implemented; the other hooks do nothing by default.
 * onEmpty falls back to onTopLoading, so overriding onTopLoading covers both.
 */
package unnamed

/** What a RecyclerPagingHelper asks of its screen. */
interface PagingCallback<K> {
    /** Load the page after key, or before it when reverse. */
    fun onLoadMore(pageKey: K, append: Boolean)

    /** Load the first page again. */
    fun onRefresh(byHand: Boolean)

    fun onTopLoading() {}

    fun onError() {}

    /** A refresh gave no items: the top loading row stands for the empty list. */
    fun onEmpty() = onTopLoading()

    fun onReachBottom() {}

    fun onIdle() {}
}
