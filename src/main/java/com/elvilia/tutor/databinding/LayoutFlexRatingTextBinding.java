/*
 * Wraps the layout_flex_rating_text layout, which consists of a single FontTextView, and exposes
 * that view both through getRoot and as tvFlex.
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

public final class LayoutFlexRatingTextBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvFlex;

  private LayoutFlexRatingTextBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvFlex) {
    this.rootView = rootView;
    this.tvFlex = tvFlex;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexRatingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexRatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flex_rating_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexRatingTextBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tvFlex view itself, so no child search is done and the same object is passed
    // for both constructor arguments; changing tvFlex's text changes the root's.
    FontTextView tvFlex = (FontTextView) rootView;
    return new LayoutFlexRatingTextBinding(tvFlex, tvFlex);
  }
}
