/*
 * Gives typed access to the item_flexbox_rating layout, whose root view is itself a FlexboxLayout.
 * Both inflate overloads end in bind, which casts the inflated root and keeps the same object in
 * two places: the private root returned by getRoot and the public flexbox field. Either reference
 * therefore reaches the one view.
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

public final class ItemFlexboxRatingBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemFlexboxRatingBinding(@NonNull FlexboxLayout rootView,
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
  public static ItemFlexboxRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flexbox_rating, parent, false);
    // The view is inflated detached and added here only on request, so attachToParent true needs a
    // non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new ItemFlexboxRatingBinding((FlexboxLayout) rootView, flexbox);
  }
}
