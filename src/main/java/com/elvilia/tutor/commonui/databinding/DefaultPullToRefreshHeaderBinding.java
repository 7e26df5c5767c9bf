/*
 * Binds the two Lottie animation views of the pull-to-refresh header layout. inflate puts the
 * layout's content directly into a required parent, and that parent becomes the binding's root.
 * getRoot therefore returns the caller's container, not a newly created view. bind finds both
 * animations by id beneath that root. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class DefaultPullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView pullLottie;

  @NonNull
  public final LottieAnimationView successLottie;

  private DefaultPullToRefreshHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView pullLottie, @NonNull LottieAnimationView successLottie) {
    this.rootView = rootView;
    this.pullLottie = pullLottie;
    this.successLottie = successLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the content to parent, and bind then searches parent, so a
    // null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.default_pull_to_refresh_header, parent);
    // The container, not an inflated view, is bound, so both animations must end up as its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static DefaultPullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // pullLottie is checked first. If both animations are missing, the error names pullLottie.
      id = IdRes.pullLottie;
      LottieAnimationView pullLottie = ViewBindings.findChildViewById(rootView, id);
      if (pullLottie == null) {
        break missingId;
      }

      id = IdRes.successLottie;
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      return new DefaultPullToRefreshHeaderBinding(rootView, pullLottie, successLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
