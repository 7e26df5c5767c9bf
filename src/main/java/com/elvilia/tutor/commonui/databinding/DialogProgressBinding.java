/*
 * Binds the dialog_progress layout: a FrameLayout root holding one ZLoadingView with id loading.
 * Both inflate overloads create the tree and pass its root to bind. bind builds the binding only
 * when that child is present. A missing child causes a NullPointerException naming the id loading.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.dialog.ZLoadingView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZLoadingView loading;

  private DialogProgressBinding(@NonNull FrameLayout rootView, @NonNull ZLoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view while still taking layout params from
    // parent. The addView below then attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(LayoutRes2.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that the error message after the block can name it.
      id = IdRes.loading;
      ZLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a layout whose root is not a
      // FrameLayout fails here with a ClassCastException.
      return new DialogProgressBinding((FrameLayout) rootView, loading);
    }
    // The resource name has the form package:id/loading and is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
