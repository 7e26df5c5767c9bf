/*
 * Holds typed references to the edit field, the frame around it and the count text view of the
 * item_class_cancel_other_desc layout, each resolved once when the binding is built. Both inflate
 * overloads end in bind. bind looks up every child by id and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so every instance comes from
 * bind with all fields set.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassCancelOtherDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditTextView inputCancelOtherDesc;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final FontTextView tvTextNumber;

  private ItemClassCancelOtherDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditTextView inputCancelOtherDesc, @NonNull FrameLayout inputContainer,
      @NonNull FontTextView tvTextNumber) {
    this.rootView = rootView;
    this.inputCancelOtherDesc = inputCancelOtherDesc;
    this.inputContainer = inputContainer;
    this.tvTextNumber = tvTextNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are generated and the view stays detached.
   */
  @NonNull
  public static ItemClassCancelOtherDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCancelOtherDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for the root. Attaching
    // happens below because inflating with attach set to true would return the parent rather than
    // the inflated layout, and bind needs the layout. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_cancel_other_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCancelOtherDescBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.inputCancelOtherDesc;
      FontEditTextView inputCancelOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputCancelOtherDesc == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.tvTextNumber;
      FontTextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      return new ItemClassCancelOtherDescBinding((ConstraintLayout) rootView, inputCancelOtherDesc,
          inputContainer, tvTextNumber);
    }
    // This line is reached only through a break, so id still holds the first missing id in lookup
    // order. For example, if the edit field is found but inputContainer is not, the message names
    // inputContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
