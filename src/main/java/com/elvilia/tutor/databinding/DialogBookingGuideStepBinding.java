/*
 * Gives typed access to the views of the booking guide step dialog layout, whose top element is a
 * FrameLayout. The inflate overloads create the layout and hand its top view to bind. bind looks
 * up nine required children in a fixed order, including a Lottie animation view and two plain View
 * dividers, then casts the top view and builds the instance. The first child that is not found
 * stops binding with a NullPointerException that names its resource id. Once an instance exists,
 * every field refers to a view inside the tree that getRoot returns.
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
import com.elvilia.tutor.commonui.view.FontTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class DialogBookingGuideStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnAction;

  @NonNull
  public final FontTextView btnCancel;

  /**
   * Typed as plain View, so only the base View API is available without a cast, whatever widget
   * the layout uses for this divider.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the Lottie view, so callers can control the animation on it directly without casting.
   */
  @NonNull
  public final LottieAnimationView topLottie;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvTitleLeft;

  @NonNull
  public final FontTextView tvTitleRight;

  private DialogBookingGuideStepBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnAction, @NonNull FontTextView btnCancel,
      @NonNull View dividerTop, @NonNull View dividerVertical, @NonNull LinearLayout llBottom,
      @NonNull LottieAnimationView topLottie, @NonNull FontTextView tvMessage,
      @NonNull FontTextView tvTitleLeft, @NonNull FontTextView tvTitleRight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.dividerTop = dividerTop;
    this.dividerVertical = dividerVertical;
    this.llBottom = llBottom;
    this.topLottie = topLottie;
    this.tvMessage = tvMessage;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then has no LayoutParams from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own top view, which bind
    // needs. Attaching is done by hand afterwards, and with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_booking_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingGuideStepBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // The lookups run from btn_action to tvTitleRight. If more than one child is missing, only the
    // first one in this order is reported, because the break leaves id unchanged.
    missingId: {
      id = R.id.btn_action;
      FontTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider_top;
      // findChildViewById is generic, so the same call returns a plain View here and typed widgets
      // elsewhere. The assignment itself casts, and it throws ClassCastException if the layout
      // uses an incompatible type for an id.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.topLottie;
      LottieAnimationView topLottie = ViewBindings.findChildViewById(rootView, id);
      if (topLottie == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      FontTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      FontTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // All nine children were found, so the constructor receives only non-null views.
      return new DialogBookingGuideStepBinding((FrameLayout) rootView, btnAction, btnCancel,
          dividerTop, dividerVertical, llBottom, topLottie, tvMessage, tvTitleLeft, tvTitleRight);
    }
    // The raw int id is mapped back to its resource name so that the exception shows which entry
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
