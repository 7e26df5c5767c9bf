/*
 * Binds the item_live_material_content layout: inflate builds the FrameLayout tree, and bind
 * resolves an ImageView, a CircleProgressView, a Space and a FontTextView by ID into public final
 * fields. Lookups follow field order, and the first absent view ends bind with a
 * NullPointerException naming its resource, so a returned binding holds all four views.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.progress.CircleProgressView;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLiveMaterialContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final CircleProgressView progress;

  /**
   * Typed as Space, so a view of another class carrying the ID space makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final FontTextView tvMaterialName;

  private ItemLiveMaterialContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMaterial, @NonNull CircleProgressView progress, @NonNull Space space,
      @NonNull FontTextView tvMaterialName) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
    this.progress = progress;
    this.space = space;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMaterialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMaterialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching, so the call returns the
    // item root and addView below decides attachment.
    View root = inflater.inflate(R.layout.item_live_material_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMaterialContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMaterial;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      // progress is checked second, so with progress and tvMaterialName both absent the message
      // names progress.
      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      FontTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a different root type throws
      // ClassCastException only once all four children exist.
      return new ItemLiveMaterialContentBinding((FrameLayout) rootView, ivMaterial, progress, space,
          tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
