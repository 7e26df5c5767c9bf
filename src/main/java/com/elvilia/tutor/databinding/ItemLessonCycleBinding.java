/*
 * Binds the lesson cycle item layout to typed fields under a ConstraintLayout root. inflate
 * creates the view and passes it to bind, which looks up nine required children by id and fails
 * fast, naming the first one absent. The root fills two roles: it is both the value of getRoot and
 * the clCycle field.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLessonCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clCycle;

  @NonNull
  public final ImageView ivSaleQA;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbCycle;

  @NonNull
  public final FontTextView tvAvailableCount;

  @NonNull
  public final FontTextView tvCycleDate;

  @NonNull
  public final FontTextView tvCycleDesc;

  @NonNull
  public final FontTextView tvCycleTitle;

  @NonNull
  public final FontTextView tvSaleType;

  @NonNull
  public final FontTextView tvTotalCount;

  private ItemLessonCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCycle, @NonNull ImageView ivSaleQA,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar pbCycle,
      @NonNull FontTextView tvAvailableCount, @NonNull FontTextView tvCycleDate,
      @NonNull FontTextView tvCycleDesc, @NonNull FontTextView tvCycleTitle,
      @NonNull FontTextView tvSaleType, @NonNull FontTextView tvTotalCount) {
    this.rootView = rootView;
    this.clCycle = clCycle;
    this.ivSaleQA = ivSaleQA;
    this.llProgress = llProgress;
    this.pbCycle = pbCycle;
    this.tvAvailableCount = tvAvailableCount;
    this.tvCycleDate = tvCycleDate;
    this.tvCycleDesc = tvCycleDesc;
    this.tvCycleTitle = tvCycleTitle;
    this.tvSaleType = tvSaleType;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout params and the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ItemLessonCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and bind gets the layout's own root. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_lesson_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonCycleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // clCycle is the root itself, so it needs no lookup and cannot be missing. This cast runs
      // before any child search, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clCycle = (ConstraintLayout) rootView;

      id = R.id.ivSaleQA;
      // Searches the root's descendants; a null result jumps past the return to the exception,
      // with id still holding this lookup's id.
      ImageView ivSaleQA = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleQA == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pbCycle;
      ProgressBar pbCycle = ViewBindings.findChildViewById(rootView, id);
      if (pbCycle == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      FontTextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvCycleDate;
      FontTextView tvCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDate == null) {
        break missingId;
      }

      id = R.id.tvCycleDesc;
      FontTextView tvCycleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDesc == null) {
        break missingId;
      }

      id = R.id.tvCycleTitle;
      FontTextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tvSaleType;
      FontTextView tvSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      FontTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clCycle, so both fields refer to one view.
      return new ItemLessonCycleBinding((ConstraintLayout) rootView, clCycle, ivSaleQA, llProgress,
          pbCycle, tvAvailableCount, tvCycleDate, tvCycleDesc, tvCycleTitle, tvSaleType,
          tvTotalCount);
    }
    // Only a break reaches here, so id is always the first missing child in lookup order. For
    // example, llProgress is reported when both it and pbCycle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
