/*
 * Binds the item_booking_course layout, a ConstraintLayout root with one ImageView and three
 * FontTextViews. Both inflate overloads end in bind, which looks up the four children in a fixed
 * order and either passes them to the private constructor or throws naming the first one absent,
 * so every public field of a returned instance is non-null.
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

public final class ItemBookingCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoBooking;

  @NonNull
  public final FontTextView tvNoBookingDesc;

  @NonNull
  public final FontTextView tvNoBookingStatus;

  @NonNull
  public final FontTextView tvNoBookingTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies views it has
   * already found and cast.
   */
  private ItemBookingCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoBooking, @NonNull FontTextView tvNoBookingDesc,
      @NonNull FontTextView tvNoBookingStatus, @NonNull FontTextView tvNoBookingTitle) {
    this.rootView = rootView;
    this.ivNoBooking = ivNoBooking;
    this.tvNoBookingDesc = tvNoBookingDesc;
    this.tvNoBookingStatus = tvNoBookingStatus;
    this.tvNoBookingTitle = tvNoBookingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater gets parent only so it can build
   * matching LayoutParams; attaching is done separately with addView.
   */
  @NonNull
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message: with tvNoBookingDesc and tvNoBookingTitle both
      // missing, the break happens at tvNoBookingDesc and only that name is reported.
      id = R.id.ivNoBooking;
      ImageView ivNoBooking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoBooking == null) {
        break missingId;
      }

      id = R.id.tvNoBookingDesc;
      FontTextView tvNoBookingDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookingDesc == null) {
        break missingId;
      }

      id = R.id.tvNoBookingStatus;
      FontTextView tvNoBookingStatus = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvNoBookingTitle;
      FontTextView tvNoBookingTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookingTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout, otherwise a
      // ClassCastException is thrown after all four lookups pass.
      return new ItemBookingCourseBinding((ConstraintLayout) rootView, ivNoBooking, tvNoBookingDesc,
          tvNoBookingStatus, tvNoBookingTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
