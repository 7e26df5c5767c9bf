/*
 * Wraps the item_class_flexbox_rating layout, whose root is itself a FlexboxLayout with no child
 * lookups. Unlike the other bindings, bind never searches by id: both rootView and flexbox hold
 * the same object, so either reference can be used to add or read child views.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemClassFlexboxRatingBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemClassFlexboxRatingBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassFlexboxRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassFlexboxRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_flexbox_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassFlexboxRatingBinding bind(@NonNull View rootView) {
    // Explicit null check that throws with the message rootView, since there is no lookup step
    // that could report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the flexbox field, so the binding's two references point to one view;
    // a non-FlexboxLayout root fails here with ClassCastException.
    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new ItemClassFlexboxRatingBinding((FlexboxLayout) rootView, flexbox);
  }
}
