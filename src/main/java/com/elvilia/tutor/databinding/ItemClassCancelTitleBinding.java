/*
 * Binds the item_class_cancel_title layout, a FrameLayout root holding one title text view. Both
 * inflate overloads route through bind, which resolves that single child by id. bind either
 * returns the binding or throws, naming the id it could not find.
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

public final class ItemClassCancelTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView classDetailTitle;

  private ItemClassCancelTitleBinding(@NonNull FrameLayout rootView,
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
  public static ItemClassCancelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the parent are not generated and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCancelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the layout itself. The optional
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_cancel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCancelTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.classDetailTitle;
      FontTextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDetailTitle == null) {
        break missingId;
      }

      // Reached only when the title was found. The cast then requires the inflated root to be a
      // FrameLayout.
      return new ItemClassCancelTitleBinding((FrameLayout) rootView, classDetailTitle);
    }
    // With only one lookup, id here is always R.id.classDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
