/*
 * Binds the fragment_image_crop layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by id, then builds the
 * binding, or throws if any child is absent. The root is held as a FrameLayout and the nine
 * children as public final fields, so callers reach each view directly after one lookup pass. A
 * binding is produced only once every lookup has succeeded.
 */
package com.elvilia.tutor.cropImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.cropimage.croppy.cropview.CropView;

import unnamed.hj1;
import unnamed.wi1;

/**
 * A view binding class for the layout fragment_image_crop.
 *
 */
public final class FragmentImageCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever root it receives to FrameLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btCrop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Like every public field here, this is non-null once construction completes, because bind
   * returns only after all nine lookups succeed.
   */
  @NonNull
  public final CropView cropView;

  @NonNull
  public final RelativeLayout flBottomToolbar;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivCropBack;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final FontTextView txtReset;

  /**
   * Private, so bind is the only way to create a binding; the arguments are stored as given, with
   * no further checks.
   */
  private FragmentImageCropBinding(
    @NonNull FrameLayout rootView,
      @NonNull FontTextView btCrop,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CropView cropView,
      @NonNull RelativeLayout flBottomToolbar,
      @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivCrop,
      @NonNull ImageView ivCropBack,
      @NonNull ImageView ivRotate,
      @NonNull FontTextView txtReset
  ) {
    this.rootView = rootView;
    this.btCrop = btCrop;
    this.coordinatorLayout = coordinatorLayout;
    this.cropView = cropView;
    this.flBottomToolbar = flBottomToolbar;
    this.flToolbar = flToolbar;
    this.ivCrop = ivCrop;
    this.ivCropBack = ivCropBack;
    this.ivRotate = ivRotate;
    this.txtReset = txtReset;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the exception below reports.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if bt_crop and
    // coordinatorLayout are found but cropView is not, id equals wi1.cropView when control reaches
    // the throw, and the later ids are never searched.
    missingId: {
      id = wi1.bt_crop;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      FontTextView btCrop = ViewBindings.findChildViewById(rootView, id);
      if (btCrop == null) {
        break missingId;
      }

      id = wi1.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = wi1.cropView;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = wi1.fl_bottom_toolbar;
      RelativeLayout flBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flBottomToolbar == null) {
        break missingId;
      }

      id = wi1.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = wi1.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = wi1.iv_crop_back;
      ImageView ivCropBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCropBack == null) {
        break missingId;
      }

      id = wi1.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = wi1.txt_reset;
      FontTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast happens after the lookups, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentImageCropBinding((FrameLayout) rootView, btCrop, coordinatorLayout,
          cropView, flBottomToolbar, flToolbar, ivCrop, ivCropBack, ivRotate, txtReset);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and, if
   * {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout parameters, and inflate therefore returns the layout's own root rather than the
    // parent; attachment is done below with addView.
    View root = inflater.inflate(hj1.fragment_image_crop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
