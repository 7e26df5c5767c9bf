/*
 * Binds the item_dialog_grade layout, whose root is itself the only view, a FontTextView. bind
 * does no id lookup. It casts the root and stores it as both rootView and tvGrade, so getRoot and
 * tvGrade return the same object.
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

public final class ItemDialogGradeBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvGrade;

  private ItemDialogGradeBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvGrade) {
    this.rootView = rootView;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGradeBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView. A non-null root
    // that is not a FontTextView throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView tvGrade = (FontTextView) rootView;

    return new ItemDialogGradeBinding((FontTextView) rootView, tvGrade);
  }
}
