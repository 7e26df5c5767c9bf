/*
 * Binds the item_lesson_one_time_package layout: inflate builds the view tree and passes it to
 * bind, which resolves one ImageView and four FontTextViews by ID and returns them as public final
 * fields next to the ConstraintLayout root. A binding is created only once every lookup succeeds;
 * otherwise bind throws before any object exists, so callers never see a partly filled binding.
 * The one-argument inflate delegates to the three-argument one with no parent.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLessonOneTimePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOneTime;

  @NonNull
  public final FontTextView tvAvailableCount;

  @NonNull
  public final FontTextView tvOneTimeDate;

  @NonNull
  public final FontTextView tvOneTimeTitle;

  @NonNull
  public final FontTextView tvTotalCount;

  private ItemLessonOneTimePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOneTime, @NonNull FontTextView tvAvailableCount,
      @NonNull FontTextView tvOneTimeDate, @NonNull FontTextView tvOneTimeTitle,
      @NonNull FontTextView tvTotalCount) {
    this.rootView = rootView;
    this.ivOneTime = ivOneTime;
    this.tvAvailableCount = tvAvailableCount;
    this.tvOneTimeDate = tvOneTimeDate;
    this.tvOneTimeTitle = tvOneTimeTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOneTimePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up the parent's layout parameters while inflate
    // still returns the root itself; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_lesson_one_time_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOneTimePackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one. If both tvAvailableCount and
      // tvTotalCount are absent, the exception names tvAvailableCount, the earlier of the two.
      id = R.id.ivOneTime;
      ImageView ivOneTime = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTime == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      FontTextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvOneTimeDate;
      FontTextView tvOneTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeDate == null) {
        break missingId;
      }

      id = R.id.tvOneTimeTitle;
      FontTextView tvOneTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      FontTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new ItemLessonOneTimePackageBinding((ConstraintLayout) rootView, ivOneTime,
          tvAvailableCount, tvOneTimeDate, tvOneTimeTitle, tvTotalCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
