/*
 * Gives typed access to the three views of a layout with a FrameLayout root: a header background
 * view, a rounded content container and a web view. Both inflate overloads build the tree and
 * defer to bind. bind fetches each id in order and fails on the first one it cannot find,
 * reporting that id's resource name.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.layout.RoundConstraintLayout;
import com.elvilia.tutor.commonui.webview.EpochWebView;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final RoundConstraintLayout content;

  @NonNull
  public final EpochWebView webView;

  private FragmentRequestsBinding(@NonNull FrameLayout rootView, @NonNull View bgHeader,
      @NonNull RoundConstraintLayout content, @NonNull EpochWebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.content = content;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the add below. attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With three lookups, a missing content view leaves id at R.id.content and skips the webView
    // lookup entirely.
    missingId: {
      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.content;
      RoundConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.webView;
      EpochWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws a ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentRequestsBinding((FrameLayout) rootView, bgHeader, content, webView);
    }
    // id names the single lookup that returned null; lookups after it were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
