/*
 * Binds the item_my_profilr_stage_and_subject_text layout, whose root is itself a FontTextView, so
 * the binding has no child fields and exposes the label only through getRoot.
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

public final class ItemMyProfilrStageAndSubjectTextBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemMyProfilrStageAndSubjectTextBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfilrStageAndSubjectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfilrStageAndSubjectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it, and not parent, is the view bind receives.
    View root = inflater.inflate(R.layout.item_my_profilr_stage_and_subject_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfilrStageAndSubjectTextBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only checks are this null test and the FontTextView cast
    // below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyProfilrStageAndSubjectTextBinding((FontTextView) rootView);
  }
}
