/*
 * Binds the item_class_detail_title layout, a FrameLayout root with a single title text view. Both
 * inflate overloads route through bind. bind resolves the title by id and returns the binding, or
 * throws a NullPointerException naming the id if it is missing.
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

public final class ItemClassDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView classDetailTitle;

  private ItemClassDetailTitleBinding(@NonNull FrameLayout rootView,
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
  public static ItemClassDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself for bind. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.classDetailTitle;
      FontTextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDetailTitle == null) {
        break missingId;
      }

      // Only reached once the title exists. The cast then requires the root to be a FrameLayout.
      return new ItemClassDetailTitleBinding((FrameLayout) rootView, classDetailTitle);
    }
    // With one lookup, the reported id is always R.id.classDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
