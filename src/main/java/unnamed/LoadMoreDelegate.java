/*
 * Supplies the list row for a load-more progress item: it inflates a progress layout binding into
 * a plain view holder, and binding only checks its arguments for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commonui.databinding.RecyclerItemLoadmoreProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreDelegate extends BaseItemDelegate {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Nothing is bound, so every load-more row shows the same inflated layout whatever the
        // item.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so layout params are built from it.
        RecyclerItemLoadmoreProgressBinding binding = RecyclerItemLoadmoreProgressBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new LoadMoreDelegate.LoadMoreViewHolder(binding);
    }

    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps no reference to the binding; the root view is all the holder retains.
         */
        public LoadMoreViewHolder(@NotNull RecyclerItemLoadmoreProgressBinding binding) {
            super(binding.getRoot());
        }
    }
}
