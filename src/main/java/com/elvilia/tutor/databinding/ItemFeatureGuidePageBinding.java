/*
 * Binds the item_feature_guide_page layout: a LinearLayout holding a title, a description, a
 * LottieAnimationView inside a FrameLayout container, a replay LinearLayout and a separate mask
 * view. Both inflate overloads end in bind. bind resolves all six children by id in the order the
 * fields are declared and throws NullPointerException with the first missing id's resource name.
 * The constructor is private, so every instance has passed these checks.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemFeatureGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout rather than a Button. Click handling is attached to the layout itself.
   */
  @NonNull
  public final LinearLayout btnReplay;

  @NonNull
  public final View buttonMask;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Typed as LottieAnimationView, so the animation playback methods are available directly on this
   * field.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private ItemFeatureGuidePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReplay, @NonNull View buttonMask,
      @NonNull FrameLayout imageContainer, @NonNull LottieAnimationView imageView,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.buttonMask = buttonMask;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_feature_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureGuidePageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups go btn_replay, button_mask, image_container, image_view, tvDesc, then tvTitle. If
      // both image_view and tvTitle are absent, the message names image_view.
      id = R.id.btn_replay;
      LinearLayout btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.button_mask;
      View buttonMask = ViewBindings.findChildViewById(rootView, id);
      if (buttonMask == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six children are found. A root of another
      // type throws ClassCastException here.
      return new ItemFeatureGuidePageBinding((LinearLayout) rootView, btnReplay, buttonMask,
          imageContainer, imageView, tvDesc, tvTitle);
    }
    // id holds the value set just before the lookup that returned null. The message therefore
    // names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
