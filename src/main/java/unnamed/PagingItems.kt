/*
 * Marker item classes for paged lists, plus two delegates that draw the empty and error rows.
 * ErrorItem, EmptyItem and RetryItem carry no fields, so only an item's class chooses its row.
 * LoadingItem also carries a message and an image URL.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commonui.databinding.RecyclerItemLoadEmptyBinding
import com.elvilia.tutor.commonui.databinding.RecyclerItemLoadmoreErrorBinding

/** The load-more row at the end of a paged list while a page loads (drawn by LoadMoreDelegate). */
class ErrorItem

/** A row saying the list is empty. */
class EmptyItem

/** A row saying a page failed to load. */
class RetryItem

/**
 * The row that stands for the whole list while it loads or when it is empty (drawn by
 * EmptyStateAdapter): its message and the page type that sets its image's top margin (ViewMargins).
 */
class LoadingItem(emptyText: String? = null, @JvmField val imageUrl: String = "") {
    /**
     * Holds the constructor's emptyText, which is null when none was passed.
     */
    @JvmField
    val message: String? = emptyText
}

class EmptyItemBinder : BaseItemDelegate() {
    /**
     * The row only shows an inflated layout, so an anonymous ViewHolder with no bound views is
     * enough. attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RecyclerItemLoadEmptyBinding.inflate(inflater, parent, false).root) {}
}

class RetryItemBinder : BaseItemDelegate() {
    /**
     * Works like EmptyItemBinder, but inflates the load-more error layout.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RecyclerItemLoadmoreErrorBinding.inflate(inflater, parent, false).root) {}
}
