/*
 * Sets up the shared paging helper for the class timeline. registerItemTypes pairs each of the
 * three item classes with the delegate that draws it. createBottomLoading supplies the item shown
 * at the list's bottom end.
 */
package com.elvilia.tutor.home.paging

import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle
import com.elvilia.tutor.commondata.home.feed.TimelineNoMoreClass
import unnamed.ClassInfoAdapterDelegate
import unnamed.MultiTypeAdapter
import unnamed.PageKey
import unnamed.PagingCallback
import unnamed.RecyclerPagingHelper
import unnamed.TimelineDateTitleDelegate
import unnamed.TimelineNoMoreClassDelegate

/** The class timeline's list: class rows under date titles, paged both ways, ending in a "no more classes" row. */
class TimelinePagingDelegate(
    recyclerView: RecyclerView,
    adapter: MultiTypeAdapter,
    callback: PagingCallback<PageKey>?
) : RecyclerPagingHelper<PageKey>(recyclerView, adapter, callback) {
    /**
     * Each call returns a fresh TimelineNoMoreClass, drawn by the delegate registered for that
     * class below.
     */
    override fun createBottomLoading(): Any = TimelineNoMoreClass()

    /**
     * These three classes are the only item types this list can draw, so every item the paged data
     * holds must be one of them.
     */
    override fun registerItemTypes(adapter: MultiTypeAdapter) {
        adapter.register(ClassInfo::class.java, ClassInfoAdapterDelegate())
        adapter.register(TimelineClassDateTitle::class.java, TimelineDateTitleDelegate())
        adapter.register(TimelineNoMoreClass::class.java, TimelineNoMoreClassDelegate())
    }
}
