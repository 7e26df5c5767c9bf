/*
 * Binds the dialog_debug_webview layout to an object whose final fields hold a divider, a URL edit
 * field, a bottom row and two text views. Callers get one from either inflate method or from bind
 * on an existing view. Both inflate paths end in bind, which looks up every child by id before the
 * private constructor runs. An instance exists only once all five views were found and the root
 * was cast to FrameLayout.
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
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * ViewBinding class for {@link R.layout#dialog_debug_webview}.
 */
public final class DialogDebugWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditTextView etWebViewUrl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FontTextView tvUpgradeTitle;

  @NonNull
  public final FontTextView update;

  private DialogDebugWebviewBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FontEditTextView etWebViewUrl, @NonNull LinearLayout llBottom,
      @NonNull FontTextView tvUpgradeTitle, @NonNull FontTextView update) {
    this.rootView = rootView;
    this.divider = divider;
    this.etWebViewUrl = etWebViewUrl;
    this.llBottom = llBottom;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.update = update;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_debug_webview, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etWebViewUrl;
      FontEditTextView etWebViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebViewUrl == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      FontTextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.update;
      FontTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new DialogDebugWebviewBinding((FrameLayout) rootView, divider, etWebViewUrl, llBottom,
          tvUpgradeTitle, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
