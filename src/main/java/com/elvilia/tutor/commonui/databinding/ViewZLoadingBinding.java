/*
 * Binds a loading overlay made of a LottieAnimationView, a TextView label, a background View and
 * six Space views that position them. inflate adds the layout's views into a caller-supplied
 * parent and then binds parent, so getRoot() returns that parent. bind resolves all nine ids in a
 * fixed order and throws NullPointerException naming the first missing one. A view found under an
 * id but of another type fails with ClassCastException at the typed assignment instead.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class ViewZLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space centerHolder;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final Space loadingAnimTextSpace;

  @NonNull
  public final Space loadingAnimTopSpace;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Space loadingTextBottomSpace;

  @NonNull
  public final Space loadingTextEndSpace;

  @NonNull
  public final Space loadingTextStartSpace;

  private ViewZLoadingBinding(@NonNull View rootView, @NonNull Space centerHolder,
      @NonNull LottieAnimationView loadingAnim, @NonNull Space loadingAnimTextSpace,
      @NonNull Space loadingAnimTopSpace, @NonNull View loadingBg, @NonNull TextView loadingText,
      @NonNull Space loadingTextBottomSpace, @NonNull Space loadingTextEndSpace,
      @NonNull Space loadingTextStartSpace) {
    this.rootView = rootView;
    this.centerHolder = centerHolder;
    this.loadingAnim = loadingAnim;
    this.loadingAnimTextSpace = loadingAnimTextSpace;
    this.loadingAnimTopSpace = loadingAnimTopSpace;
    this.loadingBg = loadingBg;
    this.loadingText = loadingText;
    this.loadingTextBottomSpace = loadingTextBottomSpace;
    this.loadingTextEndSpace = loadingTextEndSpace;
    this.loadingTextStartSpace = loadingTextStartSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the overlay's views are added into it and it is the root passed
    // to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the views and returns parent, so
    // bind sees the parent and not a fresh root.
    inflater.inflate(LayoutRes2.view_z_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewZLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The nine lookups run in declaration order. If center_holder and loading_anim are found but
    // loading_anim_text_space is not, id still equals IdRes.loading_anim_text_space when the block
    // breaks, so the message names that view and the six later ids are never looked up.
    missingId: {
      id = IdRes.center_holder;
      Space centerHolder = ViewBindings.findChildViewById(rootView, id);
      if (centerHolder == null) {
        break missingId;
      }

      id = IdRes.loading_anim;
      // findChildViewById is generic, so the cast happens on assignment: a view under this id that
      // is not a LottieAnimationView throws ClassCastException rather than the missing-view error.
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = IdRes.loading_anim_text_space;
      Space loadingAnimTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimTextSpace == null) {
        break missingId;
      }

      id = IdRes.loading_anim_top_space;
      Space loadingAnimTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimTopSpace == null) {
        break missingId;
      }

      id = IdRes.loading_bg;
      // Typed as plain View, so any view type under loading_bg is accepted.
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = IdRes.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = IdRes.loading_text_bottom_space;
      Space loadingTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextBottomSpace == null) {
        break missingId;
      }

      id = IdRes.loading_text_end_space;
      Space loadingTextEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextEndSpace == null) {
        break missingId;
      }

      id = IdRes.loading_text_start_space;
      Space loadingTextStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextStartSpace == null) {
        break missingId;
      }

      // All nine views were found non-null; rootView is the parent passed to inflate.
      return new ViewZLoadingBinding(rootView, centerHolder, loadingAnim, loadingAnimTextSpace,
          loadingAnimTopSpace, loadingBg, loadingText, loadingTextBottomSpace, loadingTextEndSpace,
          loadingTextStartSpace);
    }
    // getResourceName returns a "package:type/entry" string, so the message shows the id as it is
    // named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
