/*
 * Wraps the layout_week_bar layout, whose root LinearLayout is also exposed as llWeek. The inflate
 * methods build the tree and pass its root to bind, which does no child lookups and only casts
 * that root.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;

public final class LayoutWeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  private LayoutWeekBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root with a NullPointerException labelled rootView; without this check,
      // casting null would succeed and build a binding holding null.
      throw new NullPointerException("rootView");
    }

    // llWeek is the root itself, not a child, so both fields refer to the same object. A root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout llWeek = (LinearLayout) rootView;

    return new LayoutWeekBarBinding((LinearLayout) rootView, llWeek);
  }
}
