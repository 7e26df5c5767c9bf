/*
 * Builds each ViewPager page from a fresh PagerViewHolder. instantiateItem inflates the layout for
 * the position's view type, binds it, adds it to the container and returns the holder as the page
 * key. destroyItem removes the view and hands the holder to onViewRecycled.
 */
package com.elvilia.tutor.commonui.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import unnamed.PagerViewHolder

/** A pager adapter over [items]: each page is inflated from getLayoutId and bound by bindItem. */
abstract class BasePagerAdapter<T> : PagerAdapter() {
    /**
     * Replacing the list always rebuilds every page, because getItemPosition marks each page as
     * gone.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bindItem(holder: PagerViewHolder, item: T?, position: Int, viewType: Int)

    open fun getItemViewType(position: Int): Int = 0

    /** A page left the pager. */
    open fun onViewRecycled(holder: PagerViewHolder) {}

    override fun getCount(): Int = items.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewType = getItemViewType(position)
        val holder = PagerViewHolder(LayoutInflater.from(container.context).inflate(getLayoutId(viewType), container, false))
        // getOrNull gives bindItem null for a position past the end of the list.
        bindItem(holder, items.getOrNull(position), position, viewType)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val holder = obj as PagerViewHolder
        container.removeView(holder.itemView)
        onViewRecycled(holder)
    }

    /**
     * Pairs a view with its page by identity with the holder's itemView.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as PagerViewHolder).itemView === view
}
