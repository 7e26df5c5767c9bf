/*
 * Binds the item_class_feedback_title layout, a FrameLayout root that wraps a single FontTextView
 * with the id classDetailTitle. bind is the single place where instances are made; both inflate
 * overloads create the tree and delegate to it, so any binding returned holds a non-null title
 * view.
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

public final class ItemClassFeedbackTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView classDetailTitle;

  /**
   * Private; callers obtain instances only through bind, after the title lookup has succeeded.
   */
  private ItemClassFeedbackTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView classDetailTitle) {
    this.rootView = rootView;
    this.classDetailTitle = classDetailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent; the
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_class_feedback_title, parent, false);
    // The caller must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassFeedbackTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so id can only name classDetailTitle when the block is left through the
      // break.
      id = R.id.classDetailTitle;
      FontTextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDetailTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemClassFeedbackTitleBinding((FrameLayout) rootView, classDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
