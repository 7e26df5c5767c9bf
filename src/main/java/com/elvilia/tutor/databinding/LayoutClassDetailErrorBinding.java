/*
 * Binds the layout_class_detail_error layout and exposes two text views, while the root
 * ConstraintLayout is reachable only through getRoot. inflate builds the tree detached and adds it
 * to the parent when asked. bind then finds both children by id and builds the holder, throwing if
 * either one is absent.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class LayoutClassDetailErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvErrorRefresh;

  @NonNull
  public final FontTextView tvFailed;

  private LayoutClassDetailErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvErrorRefresh, @NonNull FontTextView tvFailed) {
    this.rootView = rootView;
    this.tvErrorRefresh = tvErrorRefresh;
    this.tvFailed = tvFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become LayoutParams; attaching
    // is done by hand below, so the root view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_class_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassDetailErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvErrorRefresh and tvFailed were both absent, the first break leaves id as
    // R.id.tvErrorRefresh, so only that name appears in the message.
    missingId: {
      id = R.id.tvErrorRefresh;
      FontTextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      FontTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type fails
      // with ClassCastException instead of the missing-id error.
      return new LayoutClassDetailErrorBinding((ConstraintLayout) rootView, tvErrorRefresh,
          tvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
