/*
 * Delegate for a reminder row that shows at most two message templates from a list.
 * createViewHolder inflates the binding, and onBindViewHolder casts the raw item to a list and
 * binds it. An empty list hides the whole row. One item fills the first tip and hides the divider
 * and the second tip. Two or more items fill both tips, and any item past the second is ignored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.lesson.MessageTemplate;
import com.elvilia.tutor.databinding.ItemClassCancelReminderBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassCancelReminderAdapter extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class ClassCancelReminderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemClassCancelReminderBinding binding;

        public ClassCancelReminderViewHolder(@NotNull ItemClassCancelReminderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    @NotNull
    public ClassCancelReminderViewHolder createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        ItemClassCancelReminderBinding inflate = ItemClassCancelReminderBinding.inflate(inflater, parent, false);
        return new ClassCancelReminderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, Object item) {
        // A holder from another delegate, or an item that is not a List, throws ClassCastException
        // here.
        bindViewHolder((ClassCancelReminderViewHolder) holder, (List<? extends MessageTemplate>) item);
    }

    public void bindViewHolder(@NotNull ClassCancelReminderViewHolder holder, @NotNull List<? extends MessageTemplate> item) {
        if (item.isEmpty()) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            holder.binding.getRoot().setVisibility(8);
            return;
        }
        holder.binding.getRoot().setVisibility(0);
        holder.binding.tvTip1.setText(AppUtils.buildMessageSpan(item.get(0)));
        if (item.size() > 1) {
            holder.binding.divider.setVisibility(0);
            holder.binding.tvTip2.setVisibility(0);
            holder.binding.tvTip2.setText(AppUtils.buildMessageSpan(item.get(1)));
            return;
        }
        // Hiding these again is needed because a recycled holder may still show a second tip from
        // an earlier binding.
        holder.binding.divider.setVisibility(8);
        holder.binding.tvTip2.setVisibility(8);
    }
}
