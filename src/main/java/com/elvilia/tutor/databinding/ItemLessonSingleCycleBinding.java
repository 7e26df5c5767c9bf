/*
 * Binds the item_lesson_single_cycle layout: a FrameLayout root holding a ConstraintLayout, an
 * ImageView, a ProgressBar and five FontTextViews. inflate creates the tree, optionally attaches
 * it to parent, and passes the root to bind. bind resolves the eight children by ID in declaration
 * order and builds the binding only after all are found. The fields are final and set once in the
 * private constructor, so each binding refers to one tree's views for its whole lifetime.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLessonSingleCycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clThisCycle is looked up by ID like the other views rather than taken from the root, so the
   * layout needs a ConstraintLayout with this ID below the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clThisCycle;

  @NonNull
  public final ImageView ivThisSaleQA;

  @NonNull
  public final ProgressBar pbThisCycle;

  @NonNull
  public final FontTextView tvThisAvailableCount;

  @NonNull
  public final FontTextView tvThisCycle;

  @NonNull
  public final FontTextView tvThisCycleDate;

  @NonNull
  public final FontTextView tvThisSaleType;

  @NonNull
  public final FontTextView tvThisTotalCount;

  private ItemLessonSingleCycleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clThisCycle, @NonNull ImageView ivThisSaleQA,
      @NonNull ProgressBar pbThisCycle, @NonNull FontTextView tvThisAvailableCount,
      @NonNull FontTextView tvThisCycle, @NonNull FontTextView tvThisCycleDate,
      @NonNull FontTextView tvThisSaleType, @NonNull FontTextView tvThisTotalCount) {
    this.rootView = rootView;
    this.clThisCycle = clThisCycle;
    this.ivThisSaleQA = ivThisSaleQA;
    this.pbThisCycle = pbThisCycle;
    this.tvThisAvailableCount = tvThisAvailableCount;
    this.tvThisCycle = tvThisCycle;
    this.tvThisCycleDate = tvThisCycleDate;
    this.tvThisSaleType = tvThisSaleType;
    this.tvThisTotalCount = tvThisTotalCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonSingleCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonSingleCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the item root; when attachToParent is true,
    // parent.addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_lesson_single_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonSingleCycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run in this fixed order, with id holding the ID under check. The error
      // therefore names the earliest absent view: if pbThisCycle and tvThisCycleDate are both
      // missing, it names pbThisCycle.
      id = R.id.clThisCycle;
      ConstraintLayout clThisCycle = ViewBindings.findChildViewById(rootView, id);
      if (clThisCycle == null) {
        break missingId;
      }

      id = R.id.ivThisSaleQA;
      ImageView ivThisSaleQA = ViewBindings.findChildViewById(rootView, id);
      if (ivThisSaleQA == null) {
        break missingId;
      }

      id = R.id.pbThisCycle;
      ProgressBar pbThisCycle = ViewBindings.findChildViewById(rootView, id);
      if (pbThisCycle == null) {
        break missingId;
      }

      id = R.id.tvThisAvailableCount;
      FontTextView tvThisAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvThisCycle;
      FontTextView tvThisCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvThisCycle == null) {
        break missingId;
      }

      id = R.id.tvThisCycleDate;
      FontTextView tvThisCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThisCycleDate == null) {
        break missingId;
      }

      id = R.id.tvThisSaleType;
      FontTextView tvThisSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvThisSaleType == null) {
        break missingId;
      }

      id = R.id.tvThisTotalCount;
      FontTextView tvThisTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisTotalCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children are found, so a mismatched
      // root type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemLessonSingleCycleBinding((FrameLayout) rootView, clThisCycle, ivThisSaleQA,
          pbThisCycle, tvThisAvailableCount, tvThisCycle, tvThisCycleDate, tvThisSaleType,
          tvThisTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
