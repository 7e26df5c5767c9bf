/*
 * Binds the item_class_detail_homework layout, a ConstraintLayout root with a warning icon and a
 * title text. Both inflate overloads finish in bind. bind looks up the icon and then the title,
 * returning a complete binding or throwing with the name of the first absent id.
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

public final class ItemClassDetailHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id iv_warning; the field name differs from the id.
   */
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final FontTextView title;

  private ItemClassDetailHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout for bind. The optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_detail_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailHomeworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, only iv_warning
      // appears in the message.
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found.
      return new ItemClassDetailHomeworkBinding((ConstraintLayout) rootView, ivWarning, title);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
