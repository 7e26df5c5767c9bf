/*
 * Each state is a subclass of the sealed class, so a when over it can be exhaustive; the states
 * with no data are singletons matched by identity.
 */
package unnamed

import com.elvilia.tutor.commondata.home.feed.TimelineFirstData
import com.elvilia.tutor.commondata.home.feed.TimelineLoadMoreData

/** What the class timeline shows, as TimelineClassesViewModel emits it and TimelineStateCollector draws it. */
sealed class TimelineUiState {
    object Loading : TimelineUiState()

    object Error : TimelineUiState()

    /** The first page around now (timeline/locate). */
    class FirstDataLoaded(val data: TimelineFirstData?) : TimelineUiState()

    /** A page before or after the loaded ones (timeline/loadMore). */
    class LoadMoreLoaded(val loadToFuture: Boolean, val data: TimelineLoadMoreData?) : TimelineUiState()

    /**
     * Unlike LoadMoreLoaded it carries no loadToFuture, so a failed page does not say which end it
     * was loading.
     */
    object LoadMoreError : TimelineUiState()

    /** The loaded window again (timeline/refresh), as rows with date titles. */
    class Refreshed(val items: List<Any>) : TimelineUiState()
}
