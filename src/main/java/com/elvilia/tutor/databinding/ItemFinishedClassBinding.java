/*
 * Binds the item_finished_class layout with no child references, so the binding only carries the
 * ConstraintLayout root. inflate creates the view, optionally attaches it, and passes it to bind.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;

import java.util.Objects;

public final class ItemFinishedClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFinishedClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishedClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishedClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not parent, so bind receives it; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_finished_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishedClassBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case caught up front; a root that is
    // not a ConstraintLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemFinishedClassBinding((ConstraintLayout) rootView);
  }
}
