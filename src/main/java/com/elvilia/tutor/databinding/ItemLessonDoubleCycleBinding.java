/*
 * Binds the double cycle item layout, which holds two parallel blocks, one of This views and one
 * of Next views. Each block has a container, an arrow, a sale image, a progress bar and five text
 * views. inflate builds the view and passes it to bind, which looks up all eighteen children under
 * a ConstraintLayout root and throws naming the first one missing. Unlike the single cycle
 * binding, both containers are children found by id, not the root itself.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLessonDoubleCycleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the type to ConstraintLayout. Unlike
   * every other field, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Next and This fields come in matching pairs, so code filling one block can mirror the
   * other by swapping the prefix.
   */
  @NonNull
  public final ConstraintLayout clNextCycle;

  @NonNull
  public final ConstraintLayout clThisCycle;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivNextSaleQA;

  @NonNull
  public final ImageView ivThisArrow;

  @NonNull
  public final ImageView ivThisSaleQA;

  @NonNull
  public final ProgressBar pbNextCycle;

  @NonNull
  public final ProgressBar pbThisCycle;

  @NonNull
  public final FontTextView tvNextAvailableCount;

  @NonNull
  public final FontTextView tvNextCycle;

  @NonNull
  public final FontTextView tvNextCycleDate;

  @NonNull
  public final FontTextView tvNextSaleType;

  @NonNull
  public final FontTextView tvNextTotalCount;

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

  /**
   * Private, so all instances come from bind with every view already checked. The argument order
   * must match the call at the end of bind: many parameters share a type, and a swapped pair, such
   * as two count views, would still compile but show data in the wrong block.
   */
  private ItemLessonDoubleCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNextCycle, @NonNull ConstraintLayout clThisCycle,
      @NonNull ImageView ivNextArrow, @NonNull ImageView ivNextSaleQA,
      @NonNull ImageView ivThisArrow, @NonNull ImageView ivThisSaleQA,
      @NonNull ProgressBar pbNextCycle, @NonNull ProgressBar pbThisCycle,
      @NonNull FontTextView tvNextAvailableCount, @NonNull FontTextView tvNextCycle,
      @NonNull FontTextView tvNextCycleDate, @NonNull FontTextView tvNextSaleType,
      @NonNull FontTextView tvNextTotalCount, @NonNull FontTextView tvThisAvailableCount,
      @NonNull FontTextView tvThisCycle, @NonNull FontTextView tvThisCycleDate,
      @NonNull FontTextView tvThisSaleType, @NonNull FontTextView tvThisTotalCount) {
    this.rootView = rootView;
    this.clNextCycle = clNextCycle;
    this.clThisCycle = clThisCycle;
    this.ivNextArrow = ivNextArrow;
    this.ivNextSaleQA = ivNextSaleQA;
    this.ivThisArrow = ivThisArrow;
    this.ivThisSaleQA = ivThisSaleQA;
    this.pbNextCycle = pbNextCycle;
    this.pbThisCycle = pbThisCycle;
    this.tvNextAvailableCount = tvNextAvailableCount;
    this.tvNextCycle = tvNextCycle;
    this.tvNextCycleDate = tvNextCycleDate;
    this.tvNextSaleType = tvNextSaleType;
    this.tvNextTotalCount = tvNextTotalCount;
    this.tvThisAvailableCount = tvThisAvailableCount;
    this.tvThisCycle = tvThisCycle;
    this.tvThisCycleDate = tvThisCycleDate;
    this.tvThisSaleType = tvThisSaleType;
    this.tvThisTotalCount = tvThisTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDoubleCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDoubleCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind gets the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lesson_double_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDoubleCycleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups are grouped by view kind, Next before This within each group, and that order decides
    // which id is reported. For example, a layout missing both tvThisCycle and pbNextCycle reports
    // pbNextCycle.
    missingId: {
      id = R.id.clNextCycle;
      // findChildViewById searches the root's descendants and returns null on no match, which
      // sends control past the return to the exception.
      ConstraintLayout clNextCycle = ViewBindings.findChildViewById(rootView, id);
      if (clNextCycle == null) {
        break missingId;
      }

      id = R.id.clThisCycle;
      ConstraintLayout clThisCycle = ViewBindings.findChildViewById(rootView, id);
      if (clThisCycle == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.ivNextSaleQA;
      ImageView ivNextSaleQA = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSaleQA == null) {
        break missingId;
      }

      id = R.id.ivThisArrow;
      ImageView ivThisArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThisArrow == null) {
        break missingId;
      }

      id = R.id.ivThisSaleQA;
      ImageView ivThisSaleQA = ViewBindings.findChildViewById(rootView, id);
      if (ivThisSaleQA == null) {
        break missingId;
      }

      id = R.id.pbNextCycle;
      ProgressBar pbNextCycle = ViewBindings.findChildViewById(rootView, id);
      if (pbNextCycle == null) {
        break missingId;
      }

      id = R.id.pbThisCycle;
      ProgressBar pbThisCycle = ViewBindings.findChildViewById(rootView, id);
      if (pbThisCycle == null) {
        break missingId;
      }

      // The five text-view lookups for the Next block all run before any for the This block, so a
      // This text view is reported only once every Next one has been found.
      id = R.id.tvNextAvailableCount;
      FontTextView tvNextAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvNextCycle;
      FontTextView tvNextCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCycle == null) {
        break missingId;
      }

      id = R.id.tvNextCycleDate;
      FontTextView tvNextCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCycleDate == null) {
        break missingId;
      }

      id = R.id.tvNextSaleType;
      FontTextView tvNextSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSaleType == null) {
        break missingId;
      }

      id = R.id.tvNextTotalCount;
      FontTextView tvNextTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTotalCount == null) {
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

      // The cast requires a ConstraintLayout at the top of the layout. It runs only after all
      // eighteen lookups succeed, so a missing child is reported before a wrong root type.
      return new ItemLessonDoubleCycleBinding((ConstraintLayout) rootView, clNextCycle, clThisCycle,
          ivNextArrow, ivNextSaleQA, ivThisArrow, ivThisSaleQA, pbNextCycle, pbThisCycle,
          tvNextAvailableCount, tvNextCycle, tvNextCycleDate, tvNextSaleType, tvNextTotalCount,
          tvThisAvailableCount, tvThisCycle, tvThisCycleDate, tvThisSaleType, tvThisTotalCount);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
