/*
 * A single click handler that serves two kinds of view, with type choosing the branch and the
 * three Object fields cast to different classes in each branch. Type 0 selects the first option of
 * a class topic; any other type toggles a feedback tag chip. Callers must pass the objects in the
 * order each branch casts them, or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackTagInfo;
import com.elvilia.tutor.commondata.home.feed.LearningPlan;
import com.elvilia.tutor.commondata.home.feedback.ClassTopicItem;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.home.holder.ClassTopicHolder;
import com.elvilia.tutor.home.holder.FeedbackFlexboxHolder;

public final class ClickListener implements View.OnClickListener {
    /**
     * For type 0, holder, item and owner are a TopicViewHolder, ClassTopicItem and
     * ClassTopicHolder; for any other type, a ClassFeedbackTagInfo, FeedbackFlexboxHolder and
     * FontTextView.
     */
    public final int type;
    public final Object holder;
    public final Object item;
    public final Object owner;

    /**
     * The constructor takes holder, item, owner and then type, so the branch selector comes last.
     */
    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.holder = obj;
        this.item = obj2;
        this.owner = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                ClassTopicHolder.TopicViewHolder holder = (ClassTopicHolder.TopicViewHolder) this.holder;
                ClassTopicItem item = (ClassTopicItem) this.item;
                ClassTopicHolder classTopicHolder = (ClassTopicHolder) this.owner;
                // Clicking an option that is already checked does nothing, so repeated clicks
                // leave the topic text and view model untouched.
                if (holder.binding.checkbox1.isChecked()) {
                    return;
                }
                TextView textView = holder.binding.tvTopic;
                LearningPlan learningPlan = item.getLearningPlan();
                // Shows the learning plan's next topic name, or clears the text when the item has
                // no plan.
                textView.setText(learningPlan == null ? null : learningPlan.getNextTopicName());
                item.setSelectIndex(0);
                classTopicHolder.getViewModel().submitting.setValue(Boolean.FALSE);
                // Both boxes are derived from selectIndex, so after setting 0, checkbox1 is
                // checked and checkbox2 unchecked, keeping the two exclusive.
                holder.binding.checkbox1.setChecked(item.getSelectIndex() == 0);
                holder.binding.checkbox2.setChecked(item.getSelectIndex() == 1);
                return;
            default:
                ClassFeedbackTagInfo classFeedbackTagInfo = (ClassFeedbackTagInfo) this.holder;
                FeedbackFlexboxHolder feedbackFlexboxHolder = (FeedbackFlexboxHolder) this.item;
                FontTextView fontTextView = (FontTextView) this.owner;
                // The selected flag flips first and everything below follows its new value:
                // selected gives the selected background, theme color and medium font, unselected
                // gives the unselected background, the 01_40a color and the regular font.
                classFeedbackTagInfo.setSelected(!classFeedbackTagInfo.isSelected());
                if (classFeedbackTagInfo.isSelected()) {
                    // The view model receives the chip's visible text as the issue label together
                    // with the new state.
                    feedbackFlexboxHolder.getViewModel().toggleTechnicalIssue(true, fontTextView.getText().toString());
                    fontTextView.setBackground(ContextCompat.getDrawable(fontTextView.getContext(), R.drawable.bg_flex_rating_selected));
                    Context context = fontTextView.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            fontTextView.setTextColor(resources.getColor(R.color.epoch_theme_color));
                        }
                    }
                    // The font file name comes from a string resource, so a resource value of X
                    // loads fonts/X.ttf from the assets.
                    Typeface createFromAsset = Typeface.createFromAsset(feedbackFlexboxHolder.getContext().getAssets(), "fonts/" + feedbackFlexboxHolder.getContext().getString(R.string.font_medium) + ".ttf");
                    fontTextView.setTypeface(createFromAsset);
                    return;
                }
                feedbackFlexboxHolder.getViewModel().toggleTechnicalIssue(false, fontTextView.getText().toString());
                fontTextView.setBackground(ContextCompat.getDrawable(fontTextView.getContext(), R.drawable.bg_flex_rating_unselected));
                Context context2 = fontTextView.getContext();
                if (context2 != null) {
                    Resources resources2 = context2.getResources();
                    if (resources2 != null) {
                        fontTextView.setTextColor(resources2.getColor(R.color.epoch_color_01_40a));
                    }
                }
                Typeface createFromAsset2 = Typeface.createFromAsset(feedbackFlexboxHolder.getContext().getAssets(), "fonts/" + feedbackFlexboxHolder.getContext().getString(R.string.font_regular) + ".ttf");
                fontTextView.setTypeface(createFromAsset2);
                return;
        }
    }
}
