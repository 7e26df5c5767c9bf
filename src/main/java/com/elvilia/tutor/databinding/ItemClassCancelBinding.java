/*
 * Binds the item_class_cancel layout, a ConstraintLayout root holding the ImageView imgCancel and
 * the FontTextView tvCancelDesc. Both inflate overloads end in bind, which looks up the two
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemClassCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final FontTextView tvCancelDesc;

  /**
   * Private, so instances exist only after bind has found and cast both children.
   */
  private ItemClassCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull FontTextView tvCancelDesc) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tvCancelDesc = tvCancelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // imgCancel is checked first, so when both children are absent the message names imgCancel.
      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelDesc;
      FontTextView tvCancelDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemClassCancelBinding((ConstraintLayout) rootView, imgCancel, tvCancelDesc);
    }
    // The failing ID is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
