/*
 * Binds one learning-plan list item whose layout has a FrameLayout root. Both inflate overloads
 * funnel into bind, which looks up twelve child views by id in a fixed order and either returns a
 * binding holding all of them or throws naming the first id it could not find. The fields are
 * final and set once, so a holder can keep the binding and reach every view without further
 * lookups. The app's own FontTextView and LimitHeightLinearLayout are found in the same way as
 * platform widgets.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.home.view.LimitHeightLinearLayout;

public final class ItemLearningPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, unlike the attachments-row binding, where the container is the
   * root view itself.
   */
  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final ConstraintLayout clShowMore;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView goal;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout knowledgeContainer;

  @NonNull
  public final FontTextView knowledgePoints;

  /**
   * Typed as LimitHeightLinearLayout, so a view with this id of any other class makes bind throw
   * ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public final LimitHeightLinearLayout llExpandContainer;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView topic;

  @NonNull
  public final FontTextView tvShowMore;

  private ItemLearningPlanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout attachmentContainer, @NonNull ConstraintLayout clShowMore,
      @NonNull LinearLayout content, @NonNull FontTextView goal, @NonNull ImageView ivShowMore,
      @NonNull LinearLayout knowledgeContainer, @NonNull FontTextView knowledgePoints,
      @NonNull LimitHeightLinearLayout llExpandContainer, @NonNull LinearLayout llGoal,
      @NonNull RecyclerView recycler, @NonNull FontTextView topic,
      @NonNull FontTextView tvShowMore) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.clShowMore = clShowMore;
    this.content = content;
    this.goal = goal;
    this.ivShowMore = ivShowMore;
    this.knowledgeContainer = knowledgeContainer;
    this.knowledgePoints = knowledgePoints;
    this.llExpandContainer = llExpandContainer;
    this.llGoal = llGoal;
    this.recycler = recycler;
    this.topic = topic;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens on the next lines, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_learning_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A single id variable is overwritten before each lookup, so on break it still holds the id
    // that failed, e.g. R.id.content when attachmentContainer and clShowMore were found but
    // content was not.
    missingId: {
      id = R.id.attachment_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when nothing matches, which sends control to the throw below.
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.clShowMore;
      ConstraintLayout clShowMore = ViewBindings.findChildViewById(rootView, id);
      if (clShowMore == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goal;
      FontTextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.knowledge_container;
      LinearLayout knowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeContainer == null) {
        break missingId;
      }

      id = R.id.knowledgePoints;
      FontTextView knowledgePoints = ViewBindings.findChildViewById(rootView, id);
      if (knowledgePoints == null) {
        break missingId;
      }

      id = R.id.llExpandContainer;
      LimitHeightLinearLayout llExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpandContainer == null) {
        break missingId;
      }

      id = R.id.llGoal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topic;
      FontTextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      FontTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemLearningPlanBinding((FrameLayout) rootView, attachmentContainer, clShowMore,
          content, goal, ivShowMore, knowledgeContainer, knowledgePoints, llExpandContainer, llGoal,
          recycler, topic, tvShowMore);
    }
    // getResourceName yields the full package:type/entry form, e.g.
    // "com.elvilia.tutor:id/tvShowMore", which names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers need no throws clause; with
    // goal absent, the message reads "Missing required view with ID: com.elvilia.tutor:id/goal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
