/*
 * Holds the three child views of R.layout.dialog_contact_learning_partner_tips, a
 * FrameLayout-rooted layout: a FontTextView, a plain View and a LinearLayout. bind looks up each
 * child by id and returns a binding only if all three exist. Otherwise it throws a
 * NullPointerException with the missing resource name, so the private constructor only ever
 * receives found views.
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
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogContactLearningPartnerTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnOk;

  /**
   * Typed as View, so the lookup accepts any view class that has this id.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout singleTimeSlot;

  private DialogContactLearningPartnerTipsBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnOk, @NonNull View dividerTop,
      @NonNull LinearLayout singleTimeSlot) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dividerTop = dividerTop;
    this.singleTimeSlot = singleTimeSlot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactLearningPartnerTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactLearningPartnerTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_learning_partner_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactLearningPartnerTipsBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it identifies which child was not found, checked in
    // the order btn_ok, divider_top, single_time_slot.
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.single_time_slot;
      LinearLayout singleTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (singleTimeSlot == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, else ClassCastException.
      return new DialogContactLearningPartnerTipsBinding((FrameLayout) rootView, btnOk, dividerTop,
          singleTimeSlot);
    }
    // getResourceName maps the integer id saved above back to its name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, for example
    // "com.elvilia.tutor:id/divider_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
