/*
 * Binds the ucrop_view layout, which is inflated straight into a parent supplied by the caller.
 * inflate adds the layout's views to that parent and then binds against the parent itself. getRoot
 * therefore returns the parent, and both child lookups search beneath it.
 */
package com.elvilia.tutor.cropImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.cropimage.ucrop.view.GestureCropImageView;
import com.elvilia.tutor.cropimage.ucrop.view.OverlayView;

import java.util.Objects;

import unnamed.hj1;
import unnamed.wi1;

/**
 * A view binding class for the layout ucrop_view, which is inflated
 * directly into a parent ViewGroup.
 */
public final class UcropViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind receives; when reached through inflate,
   * it is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropViewBinding(
    @NonNull View rootView,
      @NonNull GestureCropImageView imageViewCrop,
      @NonNull OverlayView viewOverlay
  ) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    int id;
    // Both ids are looked up in order; the first null jumps to the throw with id still set to that
    // lookup's id.
    missingId: {
      id = wi1.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = wi1.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // No cast is applied to the root. A root that is not a ViewGroup still ends in the
      // missing-id exception, because findChildViewById returns null for it.
      return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    // Reports the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout into the given parent ViewGroup and binds to the parent.
   */
  @NonNull
  public static UcropViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, with "parent" as the message, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they become children of
    // the view that bind searches.
    inflater.inflate(hj1.ucrop_view, parent);
    // bind receives the parent, not the inflated layout, so the lookups run across all of the
    // parent's children.
    return bind(parent);
  }
}
