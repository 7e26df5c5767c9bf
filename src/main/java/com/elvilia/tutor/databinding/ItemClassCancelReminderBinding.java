/*
 * Wraps an inflated item_class_cancel_reminder layout, keeping typed references to its divider,
 * guideline, tip icon and two tip texts. The inflate overloads create the view and hand it to
 * bind, which resolves the five children in a fixed order. bind either returns a fully populated
 * binding or throws a NullPointerException carrying the resource name of the first child it could
 * not find. Because the constructor is private, an instance never exists with a view missing.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassCancelReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FontTextView tvTip1;

  @NonNull
  public final FontTextView tvTip2;

  private ItemClassCancelReminderBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ImageView ivTip, @NonNull FontTextView tvTip1,
      @NonNull FontTextView tvTip2) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.ivTip = ivTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCancelReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCancelReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the inflated
    // layout. If attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_cancel_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCancelReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      FontTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      FontTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that is not a FrameLayout
      // then fails with a ClassCastException rather than the missing-id message.
      return new ItemClassCancelReminderBinding((FrameLayout) rootView, divider, guideline, ivTip,
          tvTip1, tvTip2);
    }
    // The id is still set to whichever lookup failed first. Any later ids are not checked, so
    // fixing one missing view can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
