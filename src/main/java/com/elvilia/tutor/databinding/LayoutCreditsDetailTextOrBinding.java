/*
 * Holds the layout_credits_detail_text_or layout, which is one FontTextView serving as its own
 * root. inflate builds it and optionally adds it to a parent, and bind wraps it without any child
 * lookups.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class LayoutCreditsDetailTextOrBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutCreditsDetailTextOrBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditsDetailTextOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditsDetailTextOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the text view itself even when a parent is
    // given, which bind's cast relies on.
    View root = inflater.inflate(R.layout.layout_credits_detail_text_or, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditsDetailTextOrBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCreditsDetailTextOrBinding((FontTextView) rootView);
  }
}
