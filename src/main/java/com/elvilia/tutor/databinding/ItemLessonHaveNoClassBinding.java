/*
 * Binds the item_lesson_have_no_class layout to typed fields. Either inflate method creates the
 * view tree and hands it to bind, which looks up the one required FontTextView and wraps it
 * together with the FrameLayout root. Callers then reach the label through tvNoClass and the whole
 * item through getRoot.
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

public final class ItemLessonHaveNoClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvNoClass;

  private ItemLessonHaveNoClassBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView tvNoClass) {
    this.rootView = rootView;
    this.tvNoClass = tvNoClass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonHaveNoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonHaveNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while the parent
    // still supplies layout parameters. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_lesson_have_no_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonHaveNoClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvNoClass;
      FontTextView tvNoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClass == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another type fails with
      // ClassCastException.
      return new ItemLessonHaveNoClassBinding((FrameLayout) rootView, tvNoClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
