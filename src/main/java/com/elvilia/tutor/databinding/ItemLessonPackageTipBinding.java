/*
 * Binds the item_lesson_package_tip layout: inflate creates the ConstraintLayout tree, and bind
 * resolves the ivClose image and the tvLessonPackageTips label by ID, exposing both as public
 * final fields. bind throws instead of returning when either view is missing, so code holding a
 * binding can use both fields without null checks.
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

public final class ItemLessonPackageTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvLessonPackageTips;

  private ItemLessonPackageTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FontTextView tvLessonPackageTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLessonPackageTips = tvLessonPackageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonPackageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonPackageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, which keeps the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.item_lesson_package_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonPackageTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivClose is checked before tvLessonPackageTips, so when both are absent the error names
      // ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLessonPackageTips;
      FontTextView tvLessonPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonPackageTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups pass; a root of another type
      // then fails with ClassCastException.
      return new ItemLessonPackageTipBinding((ConstraintLayout) rootView, ivClose,
          tvLessonPackageTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
