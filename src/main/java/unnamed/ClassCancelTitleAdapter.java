/*
 * Binds ClassCancelTitle items into RecyclerView rows whose layout holds a single title text view.
 * onCreateViewHolder inflates the row binding and wraps it in the nested holder. The binding
 * methods later cast back to that holder and copy the item's title into it, so the delegate only
 * works with holders it created itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.lesson.ClassCancelTitle;
import com.elvilia.tutor.databinding.ItemClassCancelTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassCancelTitleAdapter extends BaseItemDelegate {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // Untyped entry point: any item that is not a ClassCancelTitle fails here with a
        // ClassCastException.
        onBindViewHolder(viewHolder, (ClassCancelTitle) obj);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, ClassCancelTitle item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder must come from this delegate's onCreateViewHolder; otherwise this cast
        // throws.
        ClassCancelTitleViewHolder classCancelTitleViewHolder = (ClassCancelTitleViewHolder) holder;
        classCancelTitleViewHolder.binding.classDetailTitle.setText(item.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        ItemClassCancelTitleBinding inflate = ItemClassCancelTitleBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new ClassCancelTitleViewHolder(inflate);
    }

    @StabilityInferred(parameters = 0)
    public static final class ClassCancelTitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemClassCancelTitleBinding binding;

        public ClassCancelTitleViewHolder(@NotNull ItemClassCancelTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
