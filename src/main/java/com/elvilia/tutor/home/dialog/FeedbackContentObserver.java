/*
 * Reacts to each new ClassFeedbackContent by rebuilding the tail of the tutor feedback dialog's
 * item list and by styling the confirm button. When the technical-status flag has changed, it
 * finds the first SingleSelectItem in the dialog's items and drops everything after it. If a
 * technical issue is reported, it then appends a tag flexbox and, when issues are chosen,
 * level-of-impact, optional duration and free-text items. Either way it adds a 32 spacer and
 * refreshes the adapter, and only the issue path posts a scroll to the bottom. For every non-null
 * value it then checks the required answers to enable or disable the confirm button.
 */
package com.elvilia.tutor.home.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackContent;
import com.elvilia.tutor.commondata.home.feed.ClassFeedbackTag;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.commondata.home.feed.FeedbackForElviLia;
import com.elvilia.tutor.commondata.home.feed.WriteFeedbackFlexbox;
import com.elvilia.tutor.commondata.home.feedback.EditNoTitleRating;
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem;
import com.elvilia.tutor.databinding.DialogTutorFeedbackBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SpacingHelper;
import kotlin.text.StringsKt;
import unnamed.SetBackgroundResKt;

/**
 * 监听本课反馈数据变化，控制 ui 改变
 */
public final class FeedbackContentObserver implements Observer<ClassFeedbackContent> {

    /**
     * Owner whose items list, adapter, view model and binding are read and changed on every
     * emission.
     */
    public final TutorFeedbackDialog dialog;

    @Override
    public void onChanged(ClassFeedbackContent classFeedbackContent) {
        // A null value does nothing at all, so the button keeps whatever state the previous value
        // gave it.
        if (classFeedbackContent != null) {
            FeedbackForElviLia feedbackForElviLia = classFeedbackContent.getFeedbackForElviLia();
            // The list is rebuilt only when isTechnicalStatusChange is true, so edits to other
            // answers skip the list work and only re-check the confirm button.
            if (feedbackForElviLia != null && feedbackForElviLia.isTechnicalStatusChange()) {
                FeedbackForElviLia feedbackForElviLia1 = classFeedbackContent.getFeedbackForElviLia();
                // A missing FeedbackForElviLia, or a hasTechnicalIssue that is null or false,
                // takes the else branch, which only trims the list.
                if (feedbackForElviLia1 != null
                        ? Intrinsics.areEqual(feedbackForElviLia1.getHasTechnicalIssue(), Boolean.TRUE) : false) {
                    // position of the first single-select item, -1 if there is none
                    Iterator<Object> iterator = dialog.getItems().iterator();
                    // Example: for items [header, rating, SingleSelectItem, flexbox] the loop
                    // stops with selectIndex 2.
                    int selectIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectIndex = -1;
                            break;
                        }
                        if (iterator.next() instanceof SingleSelectItem) {
                            break;
                        }
                        selectIndex++;
                    }
                    // With no SingleSelectItem in the list, nothing is trimmed or appended and the
                    // adapter is not refreshed.
                    if (selectIndex != -1) {
                        // drop every item after the single-select item
                        Iterator<Object> removeIterator = dialog.getItems().iterator();
                        int position = 0;
                        while (removeIterator.hasNext()) {
                            removeIterator.next();
                            // Positions 0 to selectIndex are kept; with selectIndex 2 and six
                            // items, positions 3, 4 and 5 go, so a tail built by an earlier change
                            // is discarded before a new one is added.
                            if (position > selectIndex) {
                                removeIterator.remove();
                            }
                            position++;
                        }
                        // The issue list is read from the view model's current feedback value, not
                        // from the argument passed to onChanged.
                        ClassFeedbackContent classFeedbackContent2 = dialog.getViewModel().feedback.getValue();
                        FeedbackForElviLia feedbackForElviLia2;
                        List<String> list;
                        if (classFeedbackContent2 != null
                                && (feedbackForElviLia2 = classFeedbackContent2.getFeedbackForElviLia()) != null) {
                            list = feedbackForElviLia2.getTechnicalIssues();
                        } else {
                            list = null;
                        }
                        ArrayList<Object> items = dialog.getItems();
                        ClassInfo classInfo = dialog.getClassInfo();
                        ClassFeedbackTag classFeedbackTag;
                        List classFeedbackTagInfos;
                        // A missing class info, tag or tag list at any step falls back to an empty
                        // list, so the flexbox is still added.
                        if (classInfo == null || (classFeedbackTag = classInfo.getClassFeedbackTag()) == null
                                || (classFeedbackTagInfos = classFeedbackTag.getClassFeedbackTagInfos()) == null) {
                            classFeedbackTagInfos = EmptyList.INSTANCE;
                        }
                        // The flexbox is added whenever an issue is reported, even before any
                        // issue is picked; the questions below need a non-empty list.
                        items.add(new WriteFeedbackFlexbox(classFeedbackTagInfos));
                        if (list != null && !list.isEmpty()) {
                            List impactOptions = java.util.Arrays.asList(new String[]{
                                    "Minimal interruption: minor issues; class can continue",
                                    "Medium interruption: issues can be resolved by resetting",
                                    "Severe interruption: class cannot continue"});
                            // classFeedbackContent2 is non-null here, because a non-null list
                            // could only come from it.
                            FeedbackForElviLia feedbackForElviLia3 = classFeedbackContent2.getFeedbackForElviLia();
                            Integer levelOfImpact;
                            int impactIndex;
                            // The stored level is used directly as the preselected option index; a
                            // missing level preselects index 0.
                            if (feedbackForElviLia3 != null
                                    && (levelOfImpact = feedbackForElviLia3.getLevelOfImpact()) != null) {
                                impactIndex = levelOfImpact;
                            } else {
                                impactIndex = 0;
                            }
                            dialog.getItems().add(new SingleSelectItem("Level of impact", impactOptions, impactIndex));
                            // Duration is asked only when hasImpactTagSelected accepts the current
                            // issues; the confirm check below applies the same rule.
                            if (dialog.hasImpactTagSelected(list)) {
                                List durationOptions = java.util.Arrays.asList(new String[]{"less than 1 minute",
                                        "1 to 5 minutes", "more than 5 minutes"});
                                FeedbackForElviLia feedbackForElviLia4 = classFeedbackContent2.getFeedbackForElviLia();
                                Integer duration;
                                int durationIndex;
                                if (feedbackForElviLia4 != null
                                        && (duration = feedbackForElviLia4.getDuration()) != null) {
                                    durationIndex = duration;
                                } else {
                                    durationIndex = 0;
                                }
                                dialog.getItems().add(new SingleSelectItem("Duration", durationOptions, durationIndex));
                            }
                            FeedbackForElviLia feedbackForElviLia5 = classFeedbackContent2.getFeedbackForElviLia();
                            String otherDescription = feedbackForElviLia5 != null
                                    ? feedbackForElviLia5.getOtherDescription() : null;
                            // The free-text item is prefilled with the stored description, or null
                            // when there is none.
                            dialog.getItems().add(new EditNoTitleRating(otherDescription));
                        }
                        // The spacer goes after the rebuilt tail, and the next trim removes it
                        // along with the rest.
                        SpacingHelper.addSpace(dialog.getItems(), 32.0F);
                        dialog.getAdapter().notifyDataSetChanged();
                        // The scroll is posted rather than run now, so it executes after this
                        // callback returns and the refreshed adapter has had a chance to reach the
                        // list.
                        dialog.getBinding().recycler.post(new TutorFeedbackDialog.ScrollToBottomAction(dialog)::invoke);
                    }
                } else {
                    // When the flag is false or null, the follow-up items after the selector are
                    // removed, only the spacer is re-added, and no scroll is posted.
                    Iterator<Object> iterator = dialog.getItems().iterator();
                    int selectIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectIndex = -1;
                            break;
                        }
                        if (iterator.next() instanceof SingleSelectItem) {
                            break;
                        }
                        selectIndex++;
                    }
                    if (selectIndex != -1) {
                        Iterator<Object> removeIterator = dialog.getItems().iterator();
                        int position = 0;
                        while (removeIterator.hasNext()) {
                            removeIterator.next();
                            if (position > selectIndex) {
                                removeIterator.remove();
                            }
                            position++;
                        }
                        SpacingHelper.addSpace(dialog.getItems(), 32.0F);
                        dialog.getAdapter().notifyDataSetChanged();
                    }
                }
            }
            // the confirm button is enabled only when every required answer is given
            boolean confirmEnabled;
            // Enabled needs engaging and understanding set, non-blank advice and an answered issue
            // question; a "no" answer is enough, while "yes" also needs chosen issues, a level
            // and, if hasImpactTagSelected, a duration. Example: yes, one issue, level 1, no
            // impact tag gives enabled without a duration.
            if (classFeedbackContent.getEngaging() != null && classFeedbackContent.getUnderstanding() != null) {
                String learningAdvice = classFeedbackContent.getLearningAdvice();
                if (learningAdvice != null && !StringsKt.isBlank(learningAdvice)) {
                    FeedbackForElviLia feedbackForElviLia1 = classFeedbackContent.getFeedbackForElviLia();
                    // A null answer differs from false: null keeps the button disabled, false
                    // enables it below.
                    if ((feedbackForElviLia1 != null ? feedbackForElviLia1.getHasTechnicalIssue() : null) != null) {
                        FeedbackForElviLia feedbackForElviLia2 = classFeedbackContent.getFeedbackForElviLia();
                        if (feedbackForElviLia2 != null
                                ? Intrinsics.areEqual(feedbackForElviLia2.getHasTechnicalIssue(), Boolean.TRUE) : false) {
                            FeedbackForElviLia feedbackForElviLia3 = classFeedbackContent.getFeedbackForElviLia();
                            Collection technicalIssues;
                            boolean hasTechnicalIssues;
                            if (feedbackForElviLia3 != null
                                    && (technicalIssues = feedbackForElviLia3.getTechnicalIssues()) != null
                                    && !technicalIssues.isEmpty()) {
                                hasTechnicalIssues = true;
                            } else {
                                hasTechnicalIssues = false;
                            }
                            if (!hasTechnicalIssues) {
                                confirmEnabled = false;
                            } else {
                                FeedbackForElviLia feedbackForElviLia4 = classFeedbackContent.getFeedbackForElviLia();
                                if ((feedbackForElviLia4 != null ? feedbackForElviLia4.getLevelOfImpact() : null)
                                        == null) {
                                    confirmEnabled = false;
                                } else {
                                    FeedbackForElviLia feedbackForElviLia5 = classFeedbackContent.getFeedbackForElviLia();
                                    // Duration becomes required only for issue lists that
                                    // hasImpactTagSelected accepts; otherwise a level alone is
                                    // enough.
                                    if (dialog.hasImpactTagSelected(feedbackForElviLia5.getTechnicalIssues())) {
                                        FeedbackForElviLia feedbackForElviLia6 = classFeedbackContent.getFeedbackForElviLia();
                                        if ((feedbackForElviLia6 != null ? feedbackForElviLia6.getDuration() : null)
                                                == null) {
                                            confirmEnabled = false;
                                        } else {
                                            confirmEnabled = true;
                                        }
                                    } else {
                                        confirmEnabled = true;
                                    }
                                }
                            }
                        } else {
                            confirmEnabled = true;
                        }
                    } else {
                        confirmEnabled = false;
                    }
                } else {
                    confirmEnabled = false;
                }
            } else {
                confirmEnabled = false;
            }
            // Each branch sets drawable, text colour and enabled flag together, so the look
            // matches clickability; the colour is skipped when the context or resources are null.
            if (confirmEnabled) {
                DialogTutorFeedbackBinding binding = dialog.getBinding();
                SetBackgroundResKt.setBackgroundRes(binding.btConfirm,
                        R.drawable.bg_join_class_enable);
                TextView btConfirm = dialog.getBinding().btConfirm;
                Context context = btConfirm.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        btConfirm.setTextColor(resources.getColor(R.color.global_white));
                    }
                }
                dialog.getBinding().btConfirm.setEnabled(true);
            } else {
                DialogTutorFeedbackBinding binding = dialog.getBinding();
                SetBackgroundResKt.setBackgroundRes(binding.btConfirm,
                        R.drawable.bg_join_class_disable);
                TextView btConfirm = dialog.getBinding().btConfirm;
                Context context = btConfirm.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        btConfirm.setTextColor(resources.getColor(R.color.epoch_color_01_15a));
                    }
                }
                dialog.getBinding().btConfirm.setEnabled(false);
            }
        }
    }

    /**
     * The dialog passed here is used for all later reads and writes, so it must outlive this
     * observer's registration.
     */
    public FeedbackContentObserver(TutorFeedbackDialog dialog) {
        this.dialog = dialog;
    }
}
