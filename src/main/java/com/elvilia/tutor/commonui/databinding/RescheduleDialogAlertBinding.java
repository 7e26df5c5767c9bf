/*
 * Wraps the reschedule alert dialog layout: two FontTextView buttons, a title, a description, an
 * icon, two divider views and a ConstraintLayout container, all under a FrameLayout root. Both
 * inflate overloads create the layout detached and hand the new root to bind. bind looks up each
 * child by id in a fixed order and returns a binding only when every one is present. Otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class RescheduleDialogAlertBinding implements ViewBinding {
  /**
   * Holds the same object as dialogRoot, because bind passes the root view in for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnNegative;

  @NonNull
  public final FontTextView btnPositive;

  /**
   * Not a child lookup: bind casts the root itself into this field, so dialogRoot and getRoot()
   * return the same FrameLayout.
   */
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
  public final ImageView ytkfdialogIcon;

  @NonNull
  public final FontTextView ytkfdialogTitle;

  private RescheduleDialogAlertBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnNegative, @NonNull FontTextView btnPositive,
      @NonNull FrameLayout dialogRoot, @NonNull View dividerMiddle, @NonNull View dividerTop,
      @NonNull ConstraintLayout ytkfdialogContainer, @NonNull FontTextView ytkfdialogDesc,
      @NonNull ImageView ytkfdialogIcon, @NonNull FontTextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogRoot = dialogRoot;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.ytkfdialogContainer = ytkfdialogContainer;
    this.ytkfdialogDesc = ytkfdialogDesc;
    this.ytkfdialogIcon = ytkfdialogIcon;
    this.ytkfdialogTitle = ytkfdialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to be resolved against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, because attaching
    // here would make inflate return parent instead of the layout's root, and bind needs that root
    // to cast to FrameLayout.
    View root = inflater.inflate(LayoutRes2.reschedule_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleDialogAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in declaration order and the first null jumps past the return. For example, if
    // btn_negative is found but btn_positive is not, id still equals IdRes.btn_positive, the
    // exception names that view, and the dividers and ytkfdialog views are never checked.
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

      // The root is cast rather than searched for, so a root that is not a FrameLayout throws
      // ClassCastException here, before the divider lookups run.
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

      id = IdRes.ytkfdialog_icon;
      ImageView ytkfdialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogIcon == null) {
        break missingId;
      }

      id = IdRes.ytkfdialog_title;
      FontTextView ytkfdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogTitle == null) {
        break missingId;
      }

      return new RescheduleDialogAlertBinding((FrameLayout) rootView, btnNegative, btnPositive,
          dialogRoot, dividerMiddle, dividerTop, ytkfdialogContainer, ytkfdialogDesc, ytkfdialogIcon,
          ytkfdialogTitle);
    }
    // getResourceName returns a "package:type/entry" string, so the message carries the id as it
    // is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
