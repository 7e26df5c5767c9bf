/*
 * Binds the item_class_no_bookings layout, a ConstraintLayout root holding one ImageView and one
 * FontTextView. The inflate overloads create the tree and delegate to bind. bind checks
 * ivNoBooking before tvNoBookingTitle and either returns both references or throws naming the
 * first one that is missing.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassNoBookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoBooking;

  @NonNull
  public final FontTextView tvNoBookingTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemClassNoBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoBooking, @NonNull FontTextView tvNoBookingTitle) {
    this.rootView = rootView;
    this.ivNoBooking = ivNoBooking;
    this.tvNoBookingTitle = tvNoBookingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassNoBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassNoBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root; the parent only supplies
    // LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.item_class_no_bookings, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassNoBookingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children were missing the exception would name ivNoBooking.
      id = R.id.ivNoBooking;
      ImageView ivNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBooking == null) {
        break missingId;
      }

      id = R.id.tvNoBookingTitle;
      // If this lookup fails, id has already been set to tvNoBookingTitle, which is what the error
      // reports.
      FontTextView tvNoBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookingTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemClassNoBookingsBinding((ConstraintLayout) rootView, ivNoBooking,
          tvNoBookingTitle);
    }
    // Resolves the numeric id to its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
