/*
 * Binds the item_calendar_day layout, rooted in a FrameLayout, to a Lottie animation view, two
 * plain Views and a FontTextView. Inflation always passes through bind, which checks the four
 * children in order before constructing the binding, so every field is non-null once an instance
 * exists.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the resource ID animation_view, so the field name and the ID differ in form.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View bgDay;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final View vStatus;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View bgDay, @NonNull FontTextView tvDay,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgDay = bgDay;
    this.tvDay = tvDay;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching happens with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The cast fails with ClassCastException if the view under animation_view is not a
      // LottieAnimationView.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // bgDay and vStatus are fetched without a cast, so any View subclass in the layout satisfies
      // them.
      id = R.id.bgDay;
      View bgDay = ViewBindings.findChildViewById(rootView, id);
      if (bgDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      FontTextView tvDay = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // FrameLayout.
      return new ItemCalendarDayBinding((FrameLayout) rootView, animationView, bgDay, tvDay,
          vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
