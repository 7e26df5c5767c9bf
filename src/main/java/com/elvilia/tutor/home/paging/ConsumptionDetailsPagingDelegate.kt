/*
 * Sets up a paging helper for consumption records: Record rows go through RecordInfoAdapter, Blank
 * rows through BlankItemBinder, and a Blank built with its default argument serves as the bottom
 * loading item.
 */
package com.elvilia.tutor.home.paging

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commondata.home.consumption.Record
import com.elvilia.tutor.commondata.home.feed.Blank
import unnamed.BlankItemBinder
import unnamed.MultiTypeAdapter
import unnamed.PagingCallback
import unnamed.RecordInfoAdapter
import unnamed.RecyclerPagingHelper

class ConsumptionDetailsPagingDelegate(
        mRecyclerView: RecyclerView,
        mAdapter: MultiTypeAdapter,
        mCallback: PagingCallback<Int>? = null
) : RecyclerPagingHelper<Int>(mRecyclerView, mAdapter, mCallback), LifecycleObserver {
  override fun createBottomLoading(): Any {
    // The class list passes 40F for its spacer, but this one relies on Blank's default argument.
    return Blank()
  }

  override fun registerItemTypes(adapter: MultiTypeAdapter) {
    adapter.register(Record::class.java, RecordInfoAdapter())
    adapter.register(Blank::class.java, BlankItemBinder())
  }
}
