/*
 * Holds typed references to the views of the cancel_dialog_alert layout: the title, the
 * description, two buttons, two dividers and their container. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up each child by id and calls the private
 * constructor only after all of them are found, so every public field of an instance is non-null.
 * The root must be a FrameLayout and also serves as dialogRoot. If any child id is absent, binding
 * fails with a NullPointerException that names the first absent id.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class CancelDialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnNegative;

  @NonNull
  public final FontTextView btnPositive;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout ytkfdialogContainer;

  @NonNull
  public final FontTextView ytkfdialogDesc;

  @NonNull
  public final FontTextView ytkfdialogTitle;

  private CancelDialogAlertBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btnNegative,
      @NonNull FontTextView btnPositive, @NonNull FrameLayout dialogRoot,
      @NonNull View dividerMiddle, @NonNull View dividerTop,
      @NonNull ConstraintLayout ytkfdialogContainer, @NonNull FontTextView ytkfdialogDesc,
      @NonNull FontTextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    // dialogRoot is the same object as rootView, because bind takes it from the root itself.
    this.dialogRoot = dialogRoot;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.ytkfdialogContainer = ytkfdialogContainer;
    this.ytkfdialogDesc = ytkfdialogDesc;
    this.ytkfdialogTitle = ytkfdialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the root is
    // added by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes2.cancel_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the search, so after a break id names the missing view.
    // For example, if btn_negative exists but btn_positive does not, id holds btn_positive and the
    // five later lookups never run.
    missingId: {
      id = IdRes.btn_negative;
      FontTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = IdRes.btn_positive;
      FontTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only beneath the
      // root. A root that is not a FrameLayout fails here with a ClassCastException, but only
      // after both buttons were found.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = IdRes.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = IdRes.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = IdRes.ytkfdialog_container;
      ConstraintLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogContainer == null) {
        break missingId;
      }

      id = IdRes.ytkfdialog_desc;
      FontTextView ytkfdialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogDesc == null) {
        break missingId;
      }

      id = IdRes.ytkfdialog_title;
      FontTextView ytkfdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogTitle == null) {
        break missingId;
      }

      return new CancelDialogAlertBinding((FrameLayout) rootView, btnNegative, btnPositive,
          dialogRoot, dividerMiddle, dividerTop, ytkfdialogContainer, ytkfdialogDesc,
          ytkfdialogTitle);
    }
    // getResourceName returns a package:type/entry string, so the message ends with text such as
    // id/divider_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
