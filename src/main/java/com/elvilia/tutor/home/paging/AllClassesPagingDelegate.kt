/*
 * Sets up a paging helper for the class list: a loading item with "No Classes" as its empty text
 * at the top, a filter header as the single cached item, and a 40F blank at the bottom. Each of
 * ClassInfo, FilterClasses and Blank is bound to its own binder. The header object stays in items,
 * and updateFilterClasses edits it in place.
 */
package com.elvilia.tutor.home.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.FilterClasses
import com.elvilia.tutor.home.holder.FilterClassesHolder
import unnamed.BlankItemBinder
import unnamed.ClassInfoBinder
import unnamed.LoadingItem
import unnamed.MultiTypeAdapter
import unnamed.PagingCallback
import unnamed.RecyclerPagingHelper
import java.util.Calendar

class AllClassesPagingDelegate(
        mRecyclerView: RecyclerView,
        mAdapter: MultiTypeAdapter,
        mCallback: PagingCallback<Int>? = null
) : RecyclerPagingHelper<Int>(mRecyclerView, mAdapter, mCallback), LifecycleObserver {
  override fun createTopLoading(): Any {
    return LoadingItem(emptyText = "No Classes")
  }

  override fun createCachedItems(): MutableList<Any> {
    // Created with the current time and 0; updateFilterClasses finds this row by its type, not by
    // a stored index.
    return mutableListOf(FilterClasses(Calendar.getInstance(), 0))
  }

  override fun createBottomLoading(): Any {
    return Blank(40F)
  }

  override fun registerItemTypes(adapter: MultiTypeAdapter) {
    adapter.register(ClassInfo::class.java, ClassInfoBinder())
    adapter.register(FilterClasses::class.java, FilterClassesHolder())
    adapter.register(Blank::class.java, BlankItemBinder())
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
  }

  // Copies the given filter into the filter header item and refreshes that row
  fun updateFilterClasses(filterClasses: FilterClasses) {
    // The loop never stops early, so if several FilterClasses exist, all are updated but only the
    // last index is notified; -1 means no header was found and nothing is refreshed.
    var changedIndex = -1
    items.forEachIndexed { index, item ->
      if (item is FilterClasses) {
        changedIndex = index
        item.apply {
          month = filterClasses.month
          status = filterClasses.status
          statusDesc = filterClasses.statusDesc
          isMenuShown = filterClasses.isMenuShown
        }
      }
    }

    if (changedIndex != -1) {
      adapter.notifyItemChanged(changedIndex)
    }
  }

}
