/*
 * Binds a layout whose only view is a FontTextView, so the root doubles as the tvLessonDate field
 * and bind needs no child lookups.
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

public final class ItemLessonDateTitleBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvLessonDate;

  private ItemLessonDateTitleBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvLessonDate) {
    this.rootView = rootView;
    this.tvLessonDate = tvLessonDate;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDateTitleBinding bind(@NonNull View rootView) {
    // No id is looked up here, so a null root is rejected by this explicit check, with the message
    // rootView, rather than by a missing-view exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top element is not a FontTextView.
    // rootView and tvLessonDate then refer to the same view.
    FontTextView tvLessonDate = (FontTextView) rootView;

    return new ItemLessonDateTitleBinding((FontTextView) rootView, tvLessonDate);
  }
}
