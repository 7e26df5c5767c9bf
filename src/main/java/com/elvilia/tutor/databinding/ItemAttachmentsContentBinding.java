/*
 * Binds the item_attachments_content layout, rooted in a ConstraintLayout, to its two required
 * children: an ImageView and a FontTextView. Both inflate overloads end in bind, and bind reaches
 * the private constructor only once both views are found, so both public fields are non-null on
 * any returned instance.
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

public final class ItemAttachmentsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final FontTextView tvMaterialName;

  private ItemAttachmentsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterial, @NonNull FontTextView tvMaterialName) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent;
    // addView then attaches it only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachments_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivMaterial is looked up first, so if both children are missing the message names
      // ivMaterial.
      id = R.id.ivMaterial;
      ImageView ivMaterial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      FontTextView tvMaterialName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemAttachmentsContentBinding((ConstraintLayout) rootView, ivMaterial,
          tvMaterialName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
