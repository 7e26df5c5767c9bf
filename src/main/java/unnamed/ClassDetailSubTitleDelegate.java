/*
 * Adapter delegate that turns subtitle feed items into list rows showing only their title text.
 * onCreateViewHolder inflates the row layout and wraps its binding in a holder. onBindViewHolder
 * later gets that holder with an item and copies the item's title into the row. Only subtitle
 * items may be routed here, because the bind step casts both arguments without checking.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.feed.ClassDetailSubTitle;
import com.elvilia.tutor.databinding.ItemClassDetailSubTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassDetailSubTitleDelegate extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class SubTitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemClassDetailSubTitleBinding binding;

        public SubTitleViewHolder(@NotNull ItemClassDetailSubTitleBinding itemClassDetailSubTitleBinding) {
            // The binding's root view becomes the row's item view, and the binding is kept so
            // binding can reach the title view directly.
            super(itemClassDetailSubTitleBinding.getRoot());
            this.binding = itemClassDetailSubTitleBinding;
        }
    }

    @Override // unnamed.BaseItemDelegate
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the row to the list itself, and the parent only supplies
        // layout parameters.
        ItemClassDetailSubTitleBinding inflate = ItemClassDetailSubTitleBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new SubTitleViewHolder(inflate);
    }

    @Override // unnamed.BaseItemDelegate
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts run before the not-null checks, so a wrong type fails with a cast error first.
        SubTitleViewHolder subTitleViewHolder = (SubTitleViewHolder) viewHolder;
        ClassDetailSubTitle classDetailSubTitle = (ClassDetailSubTitle) item;
        Intrinsics.checkNotNullParameter(subTitleViewHolder, "holder");
        Intrinsics.checkNotNullParameter(classDetailSubTitle, "item");
        subTitleViewHolder.binding.classDetailTitle.setText(classDetailSubTitle.getTitle());
    }
}
