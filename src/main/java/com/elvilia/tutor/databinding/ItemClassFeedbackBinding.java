/*
 * Binds the item_class_feedback layout, whose FrameLayout root must contain one LinearLayout with
 * the id llFeedbackContainer. Both inflate overloads end in bind, which either returns the two
 * references or throws naming the missing id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

public final class ItemClassFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFeedbackContainer;

  private ItemClassFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFeedbackContainer) {
    this.rootView = rootView;
    this.llFeedbackContainer = llFeedbackContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams for the root; attaching happens on
    // the next lines, so bind always gets the FrameLayout root.
    View root = inflater.inflate(R.layout.item_class_feedback, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the break skips construction and id still holds
      // this value for the error message.
      id = R.id.llFeedbackContainer;
      LinearLayout llFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ItemClassFeedbackBinding((FrameLayout) rootView, llFeedbackContainer);
    }
    // Converts the id into its resource name so the exception names the missing view rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
