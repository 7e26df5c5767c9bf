/*
 * Gives typed access to a radio icon and a description text inside one inflated option row, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind resolves each child once and either returns a
 * complete binding or throws.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemTimeSlotDialogOptionDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRadio;

  @NonNull
  public final FontTextView optionDesc;

  private ItemTimeSlotDialogOptionDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRadio, @NonNull FontTextView optionDesc) {
    this.rootView = rootView;
    this.icRadio = icRadio;
    this.optionDesc = optionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotDialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotDialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_slot_dialog_option_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotDialogOptionDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, which the code after the block names.
    missingId: {
      id = R.id.ic_radio;
      ImageView icRadio = ViewBindings.findChildViewById(rootView, id);
      if (icRadio == null) {
        break missingId;
      }

      id = R.id.option_desc;
      FontTextView optionDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTimeSlotDialogOptionDeleteBinding((ConstraintLayout) rootView, icRadio,
          optionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
