/*
 * Binds the toolbar layout's back icon, title, right-hand text and divider. inflate places the
 * layout's content directly into a required parent and binds that parent. getRoot therefore
 * returns the caller's container, not a new view. bind resolves the four children by id in a fixed
 * order and constructs the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class LayoutEpochToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutEpochToolbarBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView icBack, @NonNull FontTextView tvRight, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icBack = icBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpochToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the content is attached to
    // it and bind searches it next.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.layout_epoch_toolbar, parent);
    // The binding's root is the container passed in, so the four ids must be among that
    // container's descendants after inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutEpochToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is divider, icBack, tvRight, tvTitle. For example, if icBack and tvTitle
      // are both missing, the break happens at icBack and only that id is reported.
      id = IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = IdRes.tvRight;
      FontTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied here, so any View can serve as the root, unlike the dialog bindings.
      return new LayoutEpochToolbarBinding(rootView, divider, icBack, tvRight, tvTitle);
    }
    // getResourceName turns the stored id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
