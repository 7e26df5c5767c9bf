/*
 * Gives typed access to the item_flexbox_rating_item layout, whose only bound view is its root, a
 * FontTextView. Inflation goes through bind, which rejects a null root and then casts it, so
 * getRoot and the public tag field return the same text view.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFlexboxRatingItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tag;

  private ItemFlexboxRatingItemBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexboxRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but adding the view to it waits for the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.item_flexbox_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxRatingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tag is the root itself, not a child found by id, so no lookup can fail here.
    FontTextView tag = (FontTextView) rootView;

    return new ItemFlexboxRatingItemBinding((FontTextView) rootView, tag);
  }
}
