/*
 * Binds the layout_common_toast layout: a LinearLayout root and the message text view inside it.
 * The inflate overloads produce the tree and pass its root to bind. bind returns an instance only
 * when the message view is found beneath the root. The same LinearLayout is exposed as both
 * getRoot and rootLayout.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FontTextView ytktoastMessageText;

  private LayoutCommonToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FontTextView ytktoastMessageText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ytktoastMessageText = ytktoastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The manual addView attaches
    // the root only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.layout_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rootLayout is the root itself, cast rather than searched for, because findChildViewById
      // looks only at descendants. This cast runs before any lookup, so a non-LinearLayout root
      // throws a ClassCastException before the message view is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = IdRes.ytktoast_message_text;
      // The only required child. If it is missing, the message names ytktoast_message_text.
      FontTextView ytktoastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageText == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so either one can be used to change the
      // root's appearance.
      return new LayoutCommonToastBinding((LinearLayout) rootView, rootLayout, ytktoastMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
