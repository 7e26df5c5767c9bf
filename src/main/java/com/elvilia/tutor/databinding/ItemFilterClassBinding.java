/*
 * Binds the item_filter_class layout to an ImageView, two LinearLayouts and two FontTextViews,
 * tvDate and tvStatus. inflate builds the view and passes it to bind, which resolves the five
 * children by id and throws on the first one missing, so a returned instance has every field
 * filled.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFilterClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvStatus;

  /**
   * Private; reached from bind after each of the five lookups has found a view.
   */
  private ItemFilterClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llStatus, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvStatus) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llDate = llDate;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only guides the layout params built for the root; the view is attached below,
    // and only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterClassBinding bind(@NonNull View rootView) {
    int id;
    // ivFilter is looked up first, so a layout missing both ivFilter and tvStatus fails naming
    // ivFilter.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not checked: a root of any other class throws ClassCastException here.
      return new ItemFilterClassBinding((ConstraintLayout) rootView, ivFilter, llDate, llStatus,
          tvDate, tvStatus);
    }
    // Converts the id left by the break into its resource name, e.g. one ending in id/tvDate, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
