/*
 * Base for RecyclerView-backed looping pagers. Subclasses supply getRealCount, and every page
 * bound here gets a ClickHandler3 as its click listener.
 */
package com.elvilia.tutor.commonui.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ClickHandler3
import unnamed.PageViewHolder

/**
 * A looping pager's adapter: with more than one real page it reports a very large count, and each
 * adapter position stands for the real page at position modulo the real count; a click on a page
 * reaches onItemClickListener with that real index.
 */
abstract class LoopPagerAdapter : RecyclerView.Adapter<PageViewHolder>() {
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    abstract fun getRealCount(): Int

    /**
     * With one real page or none, the real count is returned as is, so such a pager does not loop.
     */
    override fun getItemCount(): Int = if (getRealCount() > 1) Int.MAX_VALUE else getRealCount()

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.itemView.setOnClickListener(ClickHandler3(this, holder, 0))
    }
}
