/*
 * Gives typed access to the six FontTextView children of the layout_replay_speed layout, whose
 * root is a LinearLayout. The inflate methods create the tree and pass its root to bind. bind
 * checks each child in a fixed order and stores them through the private constructor. Callers
 * reach the views through the public final fields, which are set once.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class LayoutReplaySpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of the view IDs: speed075 holds the view with ID speed0_75,
   * speed125 holds speed1_25 and speed15 holds speed1_5.
   */
  @NonNull
  public final FontTextView speed075;

  @NonNull
  public final FontTextView speed1;

  @NonNull
  public final FontTextView speed125;

  @NonNull
  public final FontTextView speed15;

  @NonNull
  public final FontTextView speed2;

  @NonNull
  public final FontTextView speed3;

  private LayoutReplaySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView speed075, @NonNull FontTextView speed1, @NonNull FontTextView speed125,
      @NonNull FontTextView speed15, @NonNull FontTextView speed2, @NonNull FontTextView speed3) {
    this.rootView = rootView;
    this.speed075 = speed075;
    this.speed1 = speed1;
    this.speed125 = speed125;
    this.speed15 = speed15;
    this.speed2 = speed2;
    this.speed3 = speed3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent just supplies layout params. Attaching happens in the next
    // step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_replay_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplaySpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from speed0_75 to speed3 and stop at the first absent view. id still holds that
    // view's ID after the break, so a layout lacking speed2 reports speed2 even if speed3 is also
    // missing.
    missingId: {
      id = R.id.speed0_75;
      FontTextView speed075 = ViewBindings.findChildViewById(rootView, id);
      if (speed075 == null) {
        break missingId;
      }

      id = R.id.speed1;
      FontTextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed1_25;
      FontTextView speed125 = ViewBindings.findChildViewById(rootView, id);
      if (speed125 == null) {
        break missingId;
      }

      id = R.id.speed1_5;
      FontTextView speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed2;
      FontTextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed3;
      FontTextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutReplaySpeedBinding((LinearLayout) rootView, speed075, speed1, speed125,
          speed15, speed2, speed3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
