/*
 * Binds the item_lesson_package layout, whose root ConstraintLayout is exposed twice: as the
 * private root behind getRoot and as the public clLessonPackage field. inflate builds the tree and
 * calls bind, which takes the root as clLessonPackage without a lookup, then resolves an ImageView
 * and three FontTextViews by ID. A missing view stops bind with a NullPointerException naming its
 * ID, so no binding is built with absent views.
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

public final class ItemLessonPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clLessonPackage;

  @NonNull
  public final ImageView ivLessonPackageDesc;

  @NonNull
  public final FontTextView tvAvailableCount;

  @NonNull
  public final FontTextView tvLessonPackageDesc;

  @NonNull
  public final FontTextView tvPackage;

  private ItemLessonPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLessonPackage, @NonNull ImageView ivLessonPackageDesc,
      @NonNull FontTextView tvAvailableCount, @NonNull FontTextView tvLessonPackageDesc,
      @NonNull FontTextView tvPackage) {
    this.rootView = rootView;
    this.clLessonPackage = clLessonPackage;
    this.ivLessonPackageDesc = ivLessonPackageDesc;
    this.tvAvailableCount = tvAvailableCount;
    this.tvLessonPackageDesc = tvLessonPackageDesc;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the item root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_lesson_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout clLessonPackage = (ConstraintLayout) rootView;

      // The first missing ID wins: with ivLessonPackageDesc and tvPackage both absent, the message
      // names ivLessonPackageDesc.
      id = R.id.ivLessonPackageDesc;
      ImageView ivLessonPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPackageDesc == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      FontTextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvLessonPackageDesc;
      FontTextView tvLessonPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonPackageDesc == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      FontTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      return new ItemLessonPackageBinding((ConstraintLayout) rootView, clLessonPackage,
          ivLessonPackageDesc, tvAvailableCount, tvLessonPackageDesc, tvPackage);
    }
    // The error carries the resource name rather than the raw integer, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
