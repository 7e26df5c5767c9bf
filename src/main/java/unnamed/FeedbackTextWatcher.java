/*
 * Reacts to each edit of the class feedback box. It adjusts the box's bottom margin and recolours
 * and updates a character counter against a 1000 limit. It then copies the text into the rating
 * and into the feedback content the view model publishes, so every keystroke reposts that value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent;
import com.elvilia.tutor.commondata.home.feedback.EditRating;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.home.holder.FeedbackEditHolder;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class FeedbackTextWatcher implements TextWatcher {
    public final EditRating rating;

    public final FeedbackEditHolder holder;

    public final FeedbackEditHolder.EditViewHolder binding;

    public FeedbackTextWatcher(EditRating rating, FeedbackEditHolder holder,
                               FeedbackEditHolder.EditViewHolder binding) {
        this.rating = rating;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // Null only when the watcher gets a null sequence; the margin and counter updates are then
        // skipped, but the text is still stored below.
        Integer length = charSequence != null ? charSequence.length() : null;
        if (length != null) {
            if (length >= 1) {
                FontEditTextView editText = this.binding.binding.editFeedback;
                // Converts 32 dp to pixels with rounding; at density 2.625 this is 84 + 0.5, which
                // the cast truncates to 84.
                ViewMargins.setBottomMargin(editText, (int) (32 *
                        this.holder.getContext().getResources().getDisplayMetrics().density + 0.5f)
                );
            } else {
                FontEditTextView editText = this.binding.binding.editFeedback;
                ViewMargins.setBottomMargin(editText, (int) (8 *
                        this.holder.getContext().getResources().getDisplayMetrics().density + 0.5f)
                );
            }
            int textLength = length;
            // At 1000 or more characters the counter takes one colour; below 1000 it takes the
            // other.
            if (textLength >= 1000) {
                TextView textCount = this.binding.binding.tvTextCount;
                Context context = textCount.getContext();
                Resources resources;
                if (context != null && (resources = context.getResources()) != null) {
                    textCount.setTextColor(resources.getColor(R.color.epoch_color_06));
                }
            } else {
                TextView textCount = this.binding.binding.tvTextCount;
                Context context = textCount.getContext();
                Resources resources;
                if (context != null && (resources = context.getResources()) != null) {
                    textCount.setTextColor(resources.getColor(R.color.epoch_color_01_25a));
                }
            }
            TextView textCount = this.binding.binding.tvTextCount;
            // Shown as length over the limit, e.g. 120/1000.
            String text = length + "/1000";
            textCount.setText(text);
        }

        // String.valueOf stores a null sequence as the text "null".
        rating.setText(String.valueOf(charSequence));
        FeedbackViewModel viewModel = holder.getViewModel();
        // Throws NullPointerException if the holder has no view model yet.
        Objects.requireNonNull(viewModel);
        ClassFeedbackContent content = viewModel.feedback.getValue();
        viewModel.setTechnicalStatusChange(false);
        if (content != null) {
            content.setLearningAdvice(rating.getText());
        }
        // Reposted even when content is null, in which case observers receive null; postValue
        // delivers later on the main thread rather than immediately.
        viewModel.feedback.postValue(content);
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }
}
