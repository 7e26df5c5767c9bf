package com.elvilia.tutor.cropImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import unnamed.hj1;

/**
 * A view binding class for the layout activity_croppy.
 *
 */
public final class ActivityCroppyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerCroppy;

  private ActivityCroppyBinding(
    @NonNull FrameLayout rootView,
      @NonNull FrameLayout containerCroppy
  ) {
    this.rootView = rootView;
    this.containerCroppy = containerCroppy;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCroppyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", instead of being stored in both fields
    // and failing later on use.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is also the crop container.
    final FrameLayout containerCroppy = (FrameLayout) rootView;

    // Both fields hold the same view, so getRoot() and containerCroppy always return one object.
    return new ActivityCroppyBinding(
        containerCroppy
, containerCroppy    );
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and, if
   * {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater use the parent's layout params, and
    // the inflated root, not the parent, is returned for binding.
    View root = inflater.inflate(hj1.activity_croppy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation.
      parent.addView(root);
    }
    return bind(root);
  }
}
