/*
 * Watches the free-text feedback field of a no-title rating item and reacts only in onTextChanged;
 * the other two callbacks do nothing. It adjusts the field's bottom margin and the character
 * counter, then copies the text into the rating item and into the feedback held by the holder's
 * view model. The watcher keeps three things: the rating, the holder that supplies context and
 * view model, and the view holder whose binding it edits.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent;
import com.elvilia.tutor.commondata.home.feed.FeedbackForElviLia;
import com.elvilia.tutor.commondata.home.feedback.EditNoTitleRating;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.home.holder.FeedbackNoTitleEditHolder;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class FeedbackTextWatcher2 implements TextWatcher {

    public final EditNoTitleRating rating;
    public final FeedbackNoTitleEditHolder holder;
    public final FeedbackNoTitleEditHolder.NoTitleEditViewHolder viewHolder;

    public FeedbackTextWatcher2(EditNoTitleRating editNoTitleRating, FeedbackNoTitleEditHolder feedbackNoTitleEditHolder, FeedbackNoTitleEditHolder.NoTitleEditViewHolder noTitleEditViewHolder) {
        this.rating = editNoTitleRating;
        this.holder = feedbackNoTitleEditHolder;
        this.viewHolder = noTitleEditViewHolder;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        FeedbackForElviLia feedbackForElviLia = null;
        Integer num;
        // A null sequence skips all view updates but still reaches the model update below.
        if (charSequence != null) {
            num = Integer.valueOf(charSequence.length());
        } else {
            num = null;
        }
        if (num != null) {
            num.intValue();
            if (num.intValue() >= 1) {
                FontEditTextView fontEditTextView = this.viewHolder.binding.editFeedback;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fontEditTextView, "holder.binding.editFeedback");
                // Converts dp to pixels with rounding. 32 dp at density 2.75 is 88.5, truncated to
                // 88. The empty case below uses 8 dp, giving 22 at that density.
                ViewMargins.setBottomMargin(fontEditTextView, (int) (32.0f * this.holder.getContext().getResources().getDisplayMetrics().density + 0.5f));
            } else {
                FontEditTextView fontEditTextView2 = this.viewHolder.binding.editFeedback;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fontEditTextView2, "holder.binding.editFeedback");
                ViewMargins.setBottomMargin(fontEditTextView2, (int) (8.0f * this.holder.getContext().getResources().getDisplayMetrics().density + 0.5f));
            }
            // The counter takes colour 06 at 1000 characters or more and the faded colour below
            // that. Its text reads, for example, "250/1000".
            if (num.intValue() >= 1000) {
                TextView textView = this.viewHolder.binding.tvTextCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvTextCount");
                Context context2 = textView.getContext();
                Resources resources;
                if (!(context2 == null || (resources = context2.getResources()) == null)) {
                    textView.setTextColor(resources.getColor(R.color.epoch_color_06));
                }
            } else {
                TextView textView2 = this.viewHolder.binding.tvTextCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvTextCount");
                Context context3 = textView2.getContext();
                Resources resources;
                if (!(context3 == null || (resources = context3.getResources()) == null)) {
                    textView2.setTextColor(resources.getColor(R.color.epoch_color_01_25a));
                }
            }
            this.viewHolder.binding.tvTextCount.setText(num + "/1000");
        }
        // The rating item takes the new text first because the model update reads it back from the
        // item.
        this.rating.setText(String.valueOf(charSequence));
        FeedbackViewModel model = this.holder.getViewModel();
        EditNoTitleRating item = this.rating;
        Objects.requireNonNull(model);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Clears the technical status change flag. When both the feedback and its
        // FeedbackForElviLia exist, copies the text into the other description. Then posts the
        // same object, possibly null, back to feedback.
        ClassFeedbackContent value = model.feedback.getValue();
        model.setTechnicalStatusChange(false);
        if (value != null) {
            feedbackForElviLia = value.getFeedbackForElviLia();
        }
        if (feedbackForElviLia != null) {
            feedbackForElviLia.setOtherDescription(item.getText());
        }
        model.feedback.postValue(value);
    }
}
