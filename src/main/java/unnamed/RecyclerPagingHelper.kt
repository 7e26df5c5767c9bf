/*
 * Keeps a RecyclerView list in sync with data that is paged in both directions. The constructor
 * registers item binders, with subclass types first, sets up a vertical linear layout, binds the
 * shared items list to the adapter and adds any cached items at its head; a scroll listener then
 * posts LoadPageTask for prevKey or nextKey when the list is at that edge. Results come back
 * through onRefreshResult, which replaces everything after the cached prefix, and onPageLoaded,
 * which adds a page before or after the loaded items. Both of them clear the loading markers and
 * store the new keys.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.UiThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * A helper that wires pagination and item loading onto a RecyclerView.
 */
abstract class RecyclerPagingHelper<PageKey>(
    val recyclerView: RecyclerView,
    val adapter: MultiTypeAdapter,
    val pagingCallback: PagingCallback<PageKey>?,
) {
    /**
     * Work is posted to the main looper, so loads and edge checks start after the current scroll
     * or layout callback returns.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * This list is handed to adapter.setItems, so every change to it is followed by a matching
     * notify call.
     */
    var items: MutableList<Any> = ArrayList()
    /**
     * A null key means there are no more pages in that direction, and canLoadMore needs at least
     * one key that is not null.
     */
    var nextKey: PageKey? = null
    var prevKey: PageKey? = null
    /**
     * While true, canLoadMore refuses; resetLoadingState sets it back to false.
     */
    var loading = false
    /**
     * Not null while the top loading marker is shown, which also blocks canLoadMore.
     */
    var topLoadingItem: Any? = null
    /**
     * Created lazily once and then reused by addBottomLoading.
     */
    var bottomLoadingItem: Any? = null
    var footerLoadingItem: Any? = null
    /**
     * Prefix shown before any load; its size is the index where loaded data starts.
     */
    var cachedItems: MutableList<Any> = ArrayList()

    init {
        // Called from init, so subclass overrides run before the subclass's own property
        // initializers and must not depend on them.
        registerItemTypes(adapter)
        adapter.register(ErrorItem::class.java, LoadMoreDelegate())
        adapter.register(EmptyItem::class.java, EmptyItemBinder())
        adapter.register(RetryItem::class.java, RetryItemBinder())
        adapter.register(LoadingItem::class.java, EmptyStateAdapter())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.adapter = adapter
        adapter.setItems(items)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleScrollState(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with dy 0 after layout; that call is ignored
                // here.
                if (dy != 0 && canLoadMore()) {
                    prevKey?.let { key ->
                        if (isAtEdge(true)) {
                            handler.post(LoadPageTask(this@RecyclerPagingHelper, true, key))
                        }
                    }
                    nextKey?.let { key ->
                        if (isAtEdge()) {
                            handler.post(LoadPageTask(this@RecyclerPagingHelper, false, key))
                        }
                    }
                }
            }
        })
        cachedItems = createCachedItems()
        if (cachedItems.isNotEmpty()) {
            for (i in cachedItems) {
                items.add(i)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * refreshOnIdle and loadOnIdle both just forward to pagingCallback.onIdle.
     */
    fun refreshOnIdle() = triggerIdleCallback()

    fun loadOnIdle() = triggerIdleCallback()

    /** Loads the next page when the list shows its end and may load more (a short page fills up). */
    fun loadNextIfAtEdge() {
        if (isAtEdge() && canLoadMore()) {
            nextKey?.let { loadPage(it) }
        }
    }

    fun handleScrollState(rv: RecyclerView, state: Int) {
        // canScrollVertically(1) is false when nothing is left below, so onReachBottom fires only
        // once scrolling settles at the end.
        if (!rv.canScrollVertically(1) && state == RecyclerView.SCROLL_STATE_IDLE) {
            pagingCallback?.onReachBottom()
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            triggerIdleCallback()
        }
    }

    /**
     * Posted rather than run directly; reverse true asks for the previous page.
     */
    open fun loadPage(key: PageKey, reverse: Boolean = false) {
        handler.post(LoadPageTask(this, reverse, key))
    }

    private fun triggerIdleCallback() {
        pagingCallback?.onIdle()
    }

    abstract fun registerItemTypes(adapter: MultiTypeAdapter)

    open fun addTopLoading() {
        val topLoading = createTopLoading()
        topLoadingItem = topLoading
        topLoading?.let {
            // Without a cached prefix the whole list becomes the marker; otherwise, for example
            // with 2 cached and 10 loaded items, range (2, 10) is removed and the marker is
            // inserted at 2.
            if (cachedItemCount() == 0) {
                items.clear()
                items.add(topLoading)
                adapter.notifyDataSetChanged()
            } else {
                removeItemRange(cachedItemCount(), items.size - cachedItemCount())
                insertItem(cachedItemCount(), topLoading)
            }
        }
    }

    fun addBottomLoading() {
        // If createBottomLoading returns null, insertItem skips it and null is stored, so creation
        // is tried again on the next call.
        val bottomLoading = bottomLoadingItem ?: createBottomLoading().also {
            bottomLoadingItem = it
        }
        insertItem(items.size, bottomLoading)
    }

    open fun createTopLoading(): Any? = LoadingItem()

    open fun createBottomLoading(): Any? = null

    open fun createCachedItems(): MutableList<Any> = mutableListOf()

    open fun canLoadMore(): Boolean {
        // Example: loading false, nextKey set, no top marker and items present gives true; an
        // initial load showing the top marker blocks paging.
        return !loading && (nextKey != null || prevKey != null) && topLoadingItem == null && items.isNotEmpty()
    }

    @UiThread
    open fun onPageLoaded(data: List<Any>?, page: PageKey?, isPrevPage: Boolean) {
        // Runs even when data is null, so a failed page still clears the flag and the markers.
        resetLoadingState()
        data?.let {
            if (isPrevPage) {
                prevKey = page
                // A previous page goes right after the cached prefix, above the items already
                // loaded.
                insertItems(cachedItemCount(), data)
            } else {
                nextKey = page
                insertItems(items.size, data)
                // A null next key marks the last page, so the end marker is appended.
                if (page == null) {
                    addBottomLoading()
                }
            }
            // If the new content still does not reach past the bottom, this check loads another
            // page.
            handler.post { loadNextIfAtEdge() }
        }
    }

    open fun resetLoadingState() {
        loading = false
        footerLoadingItem?.let {
            // The footer is searched for from the end and the top marker from the start, matching
            // where each sits.
            removeItem(it, true)
            footerLoadingItem = null
        }
        topLoadingItem?.let {
            removeItem(it, false)
            topLoadingItem = null
        }
    }

    open fun scheduleLoad(reverse: Boolean) {
        handler.post(ScheduleLoadTask(this, reverse))
    }

    open fun cachedItemCount(): Int = cachedItems.size

    @SuppressLint("NotifyDataSetChanged")
    @UiThread
    open fun onRefreshResult(data: List<Any>?, prevPage: PageKey?, nextPage: PageKey?) {
        data?.let {
            // Null data leaves everything unchanged, including the loading flag and markers.
            resetLoadingState()
            var d: List<Any>? = data
            val isEmpty = data.isEmpty()
            prevKey = prevPage
            nextKey = nextPage
            if (isEmpty) {
                // d is cleared so an empty result neither appends the bottom marker nor schedules
                // loadNextIfAtEdge.
                d = null
                pagingCallback?.onEmpty()
            } else {
                if (cachedItemCount() == 0) {
                    items.clear()
                    items.addAll(data)
                    adapter.notifyDataSetChanged()
                } else {
                    // Example: with 3 cached and 8 items, 5 are removed from index 3, then the new
                    // data is inserted at 3.
                    removeItemRange(cachedItemCount(), items.size - cachedItemCount())
                    insertItems(cachedItemCount(), data)
                }
                handler.post { refreshOnIdle() }
            }
            // A full result with no next page gets the end marker; otherwise another page may be
            // fetched if the view is not yet filled.
            if (nextKey == null && !isEmpty) {
                addBottomLoading()
            } else if (d != null) {
                handler.post { loadNextIfAtEdge() }
            }
        }
    }

    open fun insertItem(index: Int, item: Any?) {
        // A null item or an index past the end is silently ignored; index equal to size appends.
        if (index <= items.size && item != null) {
            items.add(index, item)
            adapter.notifyItemInserted(index)
        }
    }

    /**
     * Matches by identity (===), not equals, and removes only the first match found from the
     * chosen end.
     */
    open fun removeItem(item: Any?, fromEnd: Boolean) {
        item ?: return
        if (!fromEnd) {
            var i = 0
            val size = items.size
            while (i < size) {
                if (items[i] === item) {
                    items.removeAt(i)
                    adapter.notifyItemRemoved(i)
                    return
                }
                i++
            }
            return
        }
        var i = items.size
        while (i > 0) {
            val index = i - 1
            if (items[index] === item) {
                items.removeAt(index)
                adapter.notifyItemRemoved(index)
                return
            }
            i--
        }
    }

    fun insertItems(index: Int, data: List<Any>) {
        // An empty page or an out-of-range index is ignored without notifying the adapter.
        if (index >= 0 && index <= items.size && data.isNotEmpty()) {
            items.addAll(index, data)
            adapter.notifyItemRangeInserted(index, data.size)
        }
    }

    fun removeItemRange(index: Int, size: Int) {
        // index must be below size, so nothing can be removed from an empty list; clearing the
        // subList removes the elements from items itself.
        if (index >= 0 && index < items.size && index + size <= items.size) {
            val subList = items.subList(index, index + size)
            subList.clear()
            adapter.notifyItemRangeRemoved(index, size)
        }
    }

    open fun isAtEdge(isStart: Boolean = false): Boolean {
        val layoutManager = recyclerView.layoutManager ?: return false
        val count = layoutManager.itemCount
        return if (isStart) {
            val firstVisibleItemPosition = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                else -> 0
            }
            // Also true for -1, when nothing is visible; layout managers that are not linear
            // always count as at the start.
            firstVisibleItemPosition <= 0
        } else {
            val lastVisibleItemPosition = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
                else -> 0
            }
            // Example: count 20 with last visible 19 gives 0, so at the edge; last visible 17
            // gives 2, so not.
            count > 0 && count - lastVisibleItemPosition - 1 <= 0
        }
    }
}
