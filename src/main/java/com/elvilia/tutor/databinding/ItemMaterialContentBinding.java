/*
 * Binds the item_material_content layout: inflate creates the FrameLayout tree, and bind looks up
 * seven children (a FrameLayout, two ImageViews, a CircleProgressView, a FontTextView and two
 * plain Views) and stores them in public final fields. Every lookup must succeed before the
 * private constructor runs. The first failure leaves the labelled block and throws with that
 * view's resource name.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.progress.CircleProgressView;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemMaterialContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleProgressView progress;

  /**
   * Declared as a plain View, so a view of any class with the ID space satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final FontTextView tvMaterialName;

  /**
   * Also a plain View, so bind checks only that a view with ID viewPopup exists, not its class.
   */
  @NonNull
  public final View viewPopup;

  private ItemMaterialContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageView ivMaterial, @NonNull ImageView ivMore,
      @NonNull CircleProgressView progress, @NonNull View space,
      @NonNull FontTextView tvMaterialName, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivMaterial = ivMaterial;
    this.ivMore = ivMore;
    this.progress = progress;
    this.space = space;
    this.tvMaterialName = tvMaterialName;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned value as the item root; attachment, when
    // requested, happens through parent.addView.
    View root = inflater.inflate(R.layout.item_material_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The seven lookups run in field order and id is updated before each one, so with ivMore and
      // viewPopup both absent the error names ivMore.
      id = R.id.flMore;
      // flMore is a FrameLayout found among the children, separate from the FrameLayout root.
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ivMaterial;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      FontTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.viewPopup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The cast to FrameLayout runs last, so a root of another type fails with ClassCastException
      // only after every child has been found.
      return new ItemMaterialContentBinding((FrameLayout) rootView, flMore, ivMaterial, ivMore,
          progress, space, tvMaterialName, viewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
