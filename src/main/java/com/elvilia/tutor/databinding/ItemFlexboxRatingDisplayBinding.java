/*
 * Gives typed access to the item_flexbox_rating_display layout, whose root is a FlexboxLayout. The
 * one-argument inflate delegates with no parent and no attachment. The three-argument form
 * inflates and then calls bind, which casts the root and stores that single view both as the value
 * getRoot returns and as the public flexbox field.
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

public final class ItemFlexboxRatingDisplayBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemFlexboxRatingDisplayBinding(@NonNull FlexboxLayout rootView,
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
  public static ItemFlexboxRatingDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxRatingDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flexbox_rating_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxRatingDisplayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the root is the flexbox; a root of any other type makes this
    // cast throw ClassCastException.
    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new ItemFlexboxRatingDisplayBinding((FlexboxLayout) rootView, flexbox);
  }
}
