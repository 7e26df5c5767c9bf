/*
 * Holds the class feedback being edited and applies the user's choices to it. Each edit reads the
 * current ClassFeedbackContent from feedback, changes its FeedbackForElviLia in place, and posts
 * the same object back so observers see the change. A null content or null FeedbackForElviLia
 * turns the edit into a no-op, but the value is still posted. setTechnicalStatusChange only sets
 * the flag without posting, so it runs before the edit whose post carries it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent;
import com.elvilia.tutor.commondata.home.feed.FeedbackForElviLia;
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FeedbackViewModel extends ViewModel {
    /**
     * Content being edited; the methods change the object it holds rather than replacing it, and
     * onCleared sets it to null.
     */
    @NotNull
    public final ObservableValue<ClassFeedbackContent> feedback;
    /**
     * Created with Boolean.FALSE as its value.
     */
    @NotNull
    public final ObservableValue<Boolean> submitting;

    public FeedbackViewModel() {

        super();
        ObservableValue<ClassFeedbackContent> feedbackValue = new ObservableValue<>();
        feedbackValue.sticky = false;
        this.feedback = feedbackValue;
        ObservableValue<Boolean> submittingValue = new ObservableValue<>(Boolean.FALSE);
        submittingValue.sticky = false;
        this.submitting = submittingValue;
    }

    /**
     * Adds text to the technical issue list when checked, and removes it otherwise. If the
     * content, its FeedbackForElviLia or the list is null, the list is left alone.
     */
    public final void toggleTechnicalIssue(boolean isChecked, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ClassFeedbackContent value = this.feedback.getValue();
        boolean canAdd = true;
        // The flag is set before the list changes, even when the add is then skipped.
        setTechnicalStatusChange(true);
        if(isChecked) {
            FeedbackForElviLia feedbackForElviLia;
            List<String> technicalIssues;
            // Only add an issue that is not already listed
            if(value == null || (feedbackForElviLia = value.getFeedbackForElviLia()) == null
                    || (technicalIssues = feedbackForElviLia.getTechnicalIssues()) == null
                    || technicalIssues.contains(text)) {
                canAdd = false;
            }

            if(canAdd) {
                FeedbackForElviLia current = value.getFeedbackForElviLia();
                if(current != null) {
                    List<String> issues = current.getTechnicalIssues();
                    if(issues != null) {
                        issues.add(text);
                    }
                }
            }
        }
        else if(value != null) {
            FeedbackForElviLia current = value.getFeedbackForElviLia();
            if(current != null) {
                List<String> issues = current.getTechnicalIssues();
                if(issues != null) {
                    // List.remove(Object) drops only the first match; a text that is not in the
                    // list leaves it as is.
                    issues.remove(text);
                }
            }
        }

        // Posted even when value is null or nothing changed.
        this.feedback.postValue(value);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.feedback.setValue(null);
    }

    /**
     * Stores the 1-based selectIndex of item into levelOfImpact or duration, chosen by an exact
     * title match. Any other title changes nothing but still clears the technical status flag and
     * posts. For example, a "Duration" row tapped at position 2 arrives with selectIndex 3 and
     * sets duration to 3.
     */
    public final void selectOption(@NotNull SingleSelectItem item) {
        FeedbackForElviLia feedbackForElviLia;
        ClassFeedbackContent value = this.feedback.getValue();
        // Cleared first; updateSingleSelectedData sets it back to true after this returns.
        this.setTechnicalStatusChange(false);
        String title = item.getTitle();
        if(Intrinsics.areEqual(title, "Level of impact")) {
            feedbackForElviLia = value == null ? null : value.getFeedbackForElviLia();
            if(feedbackForElviLia != null) {
                feedbackForElviLia.setLevelOfImpact(item.getSelectIndex());
            }
        }
        else if(Intrinsics.areEqual(title, "Duration")) {
            feedbackForElviLia = value == null ? null : value.getFeedbackForElviLia();
            if(feedbackForElviLia != null) {
                feedbackForElviLia.setDuration(item.getSelectIndex());
            }
        }

        this.feedback.postValue(value);
    }

    /**
     * A tap on option position (0-based) of a single-select row: the row keeps it 1-based; the
     * technical-issue question ("Yes" first) sets hasTechnicalIssue, the other rows go through
     * selectOption and then flag the status change (before the posted value arrives), so the rows
     * are built again with the choice checked.
     */
    public final void updateSingleSelectedData(@NotNull SingleSelectItem item, int position) {
        // Stored before the branch, so selectOption reads the new index.
        item.setSelectIndex(position + 1);
        if (item.getTitle().startsWith("Did you encounter any technical issues")) {
            // Only position 0 means yes; every other position means no.
            setHasTechnicalIssue(position == 0);
        } else {
            selectOption(item);
            setTechnicalStatusChange(true);
        }
    }

    public final void setHasTechnicalIssue(boolean hasIssue) {
        ClassFeedbackContent value = this.feedback.getValue();
        FeedbackForElviLia feedbackForElviLia = value == null ? null : value.getFeedbackForElviLia();
        if(feedbackForElviLia != null) {
            feedbackForElviLia.setHasTechnicalIssue(hasIssue);
        }

        // The flag is set before the post, so the posted content already carries
        // technicalStatusChange true.
        this.setTechnicalStatusChange(true);
        this.feedback.postValue(value);
    }

    /**
     * Sets the flag without posting; a later postValue by the caller publishes it. With no
     * content, nothing happens.
     */
    public final void setTechnicalStatusChange(boolean changed) {
        ClassFeedbackContent value = this.feedback.getValue();
        FeedbackForElviLia feedbackForElviLia = value == null ? null : value.getFeedbackForElviLia();
        if(feedbackForElviLia != null) {
            feedbackForElviLia.setTechnicalStatusChange(changed);
        }
    }
}
