/*
 * Renders TutorRatingContent items as list rows. onCreateViewHolder inflates an
 * ItemRatingContentBinding without attaching it to the parent and wraps it in a
 * RatingContentViewHolder. onBindViewHolder later receives that holder together with an item,
 * casts both back and writes the item's description and content into the row's two text views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.feedback.TutorRatingContent;
import com.elvilia.tutor.databinding.ItemRatingContentBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RatingContentAdapterDelegate extends BaseItemDelegate {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object t) {
        // Both casts throw ClassCastException if this delegate is handed a holder or item of
        // another type.
        RatingContentViewHolder holder = (RatingContentViewHolder) viewHolder;
        TutorRatingContent orderRatingContent = (TutorRatingContent) t;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(orderRatingContent, "item");
        // A null description collapses the title (8 is View.GONE); the explicit 0 (View.VISIBLE)
        // branch matters because a recycled holder may still have its title hidden from an earlier
        // item.
        if (orderRatingContent.getDesc() == null) {
            holder.binding.tvTitle.setVisibility(8);
        } else {
            holder.binding.tvTitle.setVisibility(0);
        }
        holder.binding.tvTitle.setText(orderRatingContent.getDesc());
        holder.binding.tvContent.setText(orderRatingContent.getContent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemRatingContentBinding inflate = ItemRatingContentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new RatingContentViewHolder(inflate);
    }

    @StabilityInferred(parameters = 0)
    public static final class RatingContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that binding reaches the text views without looking them up again.
         */
        @NotNull
        public final ItemRatingContentBinding binding;

        public RatingContentViewHolder(@NotNull ItemRatingContentBinding itemRatingContentBinding) {
            super(itemRatingContentBinding.getRoot());
            this.binding = itemRatingContentBinding;
        }
    }


}
