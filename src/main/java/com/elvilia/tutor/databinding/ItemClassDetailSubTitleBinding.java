/*
 * Binds the item_class_detail_sub_title layout, a FrameLayout root with one title text view. Both
 * inflate overloads end in bind. bind resolves that one child and returns the binding, or throws
 * with the id's resource name if it is absent.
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

public final class ItemClassDetailSubTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView classDetailTitle;

  private ItemClassDetailSubTitleBinding(@NonNull FrameLayout rootView,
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
  public static ItemClassDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind sees the layout and not the parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_class_detail_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailSubTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.classDetailTitle;
      FontTextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDetailTitle == null) {
        break missingId;
      }

      // The title was found, so the only remaining failure is a root that is not a FrameLayout.
      return new ItemClassDetailSubTitleBinding((FrameLayout) rootView, classDetailTitle);
    }
    // With a single lookup, this always reports R.id.classDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
