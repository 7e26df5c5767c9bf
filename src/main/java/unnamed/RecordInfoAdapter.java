/*
 * Lists Record entries as rows built from ItemRecordInfoBinding. createViewHolder inflates a row
 * and wraps its binding in a RecordViewHolder. bindViewHolder casts the holder and the item back
 * to those types and fills in the text fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.consumption.Record;
import com.elvilia.tutor.databinding.ItemRecordInfoBinding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RecordInfoAdapter extends BaseItemDelegate {
    /**
     * Holds the row binding so bindViewHolder can reach the row's views directly.
     */
    @StabilityInferred(parameters = 0)
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemRecordInfoBinding binding;

        public RecordViewHolder(@NotNull ItemRecordInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object item) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // In this method, only the holder bound at position 0 has its top view set to VISIBLE.
        if (viewHolder.getPosition() == 0){
            viewHolder.binding.viewRecordTop.setVisibility(View.VISIBLE);
        }
        Record itemData = (Record) item;
        viewHolder.binding.ftRecordDetails.setText(itemData.getDetail());
        viewHolder.binding.ftRecordCredit.setText(itemData.getCredit());
        viewHolder.binding.ftRecordDateTime.setText("Time：" + itemData.getDateTime());
        // A null or empty subject hides the field and clears its text; otherwise the field shows
        // the subject with a Subject： prefix. The change status follows the same rule with a
        // Status： prefix.
        viewHolder.binding.ftRecordSubject.setVisibility(TextUtils.isEmpty(itemData.getSubject()) ? View.GONE : View.VISIBLE);
        viewHolder.binding.ftRecordSubject.setText(TextUtils.isEmpty(itemData.getSubject()) ? "" : "Subject：" + itemData.getSubject());
        viewHolder.binding.ftRecordChangeStatus.setVisibility(TextUtils.isEmpty(itemData.getChangeStatusDetail()) ? View.GONE : View.VISIBLE);
        viewHolder.binding.ftRecordChangeStatus.setText(TextUtils.isEmpty(itemData.getChangeStatusDetail()) ? "" :  "Status：" + itemData.getChangeStatusDetail());

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        ItemRecordInfoBinding binding = ItemRecordInfoBinding.inflate(inflater, parent, false);

        return new RecordViewHolder(binding);
    }
}
