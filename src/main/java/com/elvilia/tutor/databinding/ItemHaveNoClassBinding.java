/*
 * Gives typed access to the item_have_no_class layout: a FrameLayout root holding a FontTextView
 * with id tvNoClass. inflate inflates the layout and calls bind, which searches the root's
 * descendants for that id. bind then either builds the binding or throws NullPointerException
 * naming the missing resource.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemHaveNoClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvNoClass;

  private ItemHaveNoClassBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvNoClass) {
    this.rootView = rootView;
    this.tvNoClass = tvNoClass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaveNoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaveNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_have_no_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaveNoClassBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tvNoClass;
      // findChildViewById returns null instead of throwing, so a layout without tvNoClass leads to
      // the break below.
      FontTextView tvNoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClass == null) {
        break missingId;
      }

      return new ItemHaveNoClassBinding((FrameLayout) rootView, tvNoClass);
    }
    // id still holds the id whose lookup failed, so getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
