/*
 * Item delegate for the global empty-state layout. createViewHolder wraps the inflated binding in
 * an EmptyViewHolder, and bindViewHolder casts its arguments back, sets the status image's top
 * margin from the item's image url and shows the item's message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commonui.databinding.LayoutGlobalEmptyBinding;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateAdapter extends BaseItemDelegate {

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutGlobalEmptyBinding binding;

        public EmptyViewHolder(@NotNull LayoutGlobalEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // Both casts assume the holder came from createViewHolder and the item is a LoadingItem;
        // any other type throws ClassCastException.
        EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
        LoadingItem item = (LoadingItem) obj;
        ImageView imageView = holder.binding.ivGlobalStatus;
        ViewMargins.setTopMarginForPage(imageView, item.imageUrl);
        String message = item.message;
        // A null message leaves the text the view already shows, which on a recycled holder can be
        // an earlier item's text.
        if (message != null) {
            holder.binding.tvEmpty.setText(message);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached here because RecyclerView attaches item views itself.
        LayoutGlobalEmptyBinding binding = LayoutGlobalEmptyBinding.inflate(inflater, parent, false);
        return new EmptyViewHolder(binding);
    }
}
