/*
 * Binds a CommonWebView and the Lottie animation shown with it in layout_epoch_webview. inflate
 * adds the layout's content to a required parent and binds that parent, so the container the
 * caller passes in becomes the root. bind looks up loadingLottie and then web, and returns an
 * instance only when both are found. Otherwise a NullPointerException names the first missing id.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.webview.CommonWebView;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class LayoutEpochWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final CommonWebView web;

  private LayoutEpochWebviewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView loadingLottie, @NonNull CommonWebView web) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.web = web;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpochWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the content is attached to it and it becomes the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.layout_epoch_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEpochWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // loadingLottie is checked before web. If both are missing, the error names loadingLottie.
      id = IdRes.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = IdRes.web;
      CommonWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is stored uncast, so the parent container can be any View type.
      return new LayoutEpochWebviewBinding(rootView, loadingLottie, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
