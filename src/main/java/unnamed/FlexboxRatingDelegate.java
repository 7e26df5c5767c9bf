/*
 * Adapter delegate that shows a rating item's text labels as one text view per label inside a
 * flexbox. createViewHolder inflates the row binding and wraps it in a holder, and bindViewHolder
 * rebuilds the flexbox children from the item's labels each time a holder is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.FlexboxRating;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.databinding.ItemFlexboxRatingDisplayBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FlexboxRatingDelegate extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class FlexboxRatingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemFlexboxRatingDisplayBinding binding;

        public FlexboxRatingViewHolder(@NotNull ItemFlexboxRatingDisplayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so layout params resolve.
        ItemFlexboxRatingDisplayBinding inflate = ItemFlexboxRatingDisplayBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new FlexboxRatingViewHolder(inflate);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        FlexboxRatingViewHolder holder = (FlexboxRatingViewHolder) viewHolder;
        FlexboxRating item = (FlexboxRating) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Holders are recycled, so old label views are cleared first; without this a reused row
        // would show the previous item's labels followed by the new ones.
        holder.binding.flexbox.removeAllViews();
        for (String str : item.getLabels()) {
            // Each label gets a fresh view inflated against the flexbox for its layout params and
            // then added explicitly; labels ["A", "B"] give two children in that order, and an
            // empty list leaves the flexbox empty.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_flex_rating_text, holder.binding.flexbox, false);
            FontTextView fontTextView = (FontTextView) view.findViewById(R.id.tvFlex);
            fontTextView.setText(str);
            holder.binding.flexbox.addView(view);
        }
    }
}
