/*
 * Shows a no-content row in a RecyclerView. onCreateViewHolder inflates ItemHaveNoClassBinding and
 * wraps it in a NoContentViewHolder. onBindViewHolder puts the item's description into that
 * binding's tvNoClass. Holders and items arrive untyped and are cast, so this delegate must only
 * receive NoContentViewHolder holders and NoContentData items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.feed.NoContentData;
import com.elvilia.tutor.databinding.ItemHaveNoClassBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NoContentItemDelegate extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class NoContentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemHaveNoClassBinding binding;

        /**
         * Keeps the binding so bind can reach tvNoClass directly, without looking views up again.
         */
        public NoContentViewHolder(@NotNull ItemHaveNoClassBinding itemHaveNoClassBinding) {
            super(itemHaveNoClassBinding.getRoot());
            this.binding = itemHaveNoClassBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts run before the null checks, so a wrong type throws ClassCastException, while
        // null passes the cast and then fails checkNotNullParameter.
        NoContentViewHolder viewHolder = (NoContentViewHolder) holder;
        NoContentData noContentData = (NoContentData) item;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(noContentData, "item");
        viewHolder.binding.tvNoClass.setText(noContentData.getDesc());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // the layout params.
        ItemHaveNoClassBinding inflate = ItemHaveNoClassBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new NoContentViewHolder(inflate);
    }
}
