/*
 * Holds typed references to the views of the dialog_alert layout: the title, the description,
 * positive and negative buttons, two dividers and their container. inflate creates the tree
 * without attaching it, unless asked to, and bind turns the root into an instance. bind looks up
 * each child in a fixed order and builds the binding only after every lookup succeeds, so no
 * public field is ever null. The root must be a FrameLayout and is exposed both through getRoot
 * and as dialogRoot. A missing child stops binding with a NullPointerException naming its id.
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

public final class DialogAlertBinding implements ViewBinding {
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

  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btnNegative,
      @NonNull FontTextView btnPositive, @NonNull FrameLayout dialogRoot,
      @NonNull View dividerMiddle, @NonNull View dividerTop,
      @NonNull ConstraintLayout ytkfdialogContainer, @NonNull FontTextView ytkfdialogDesc,
      @NonNull FontTextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    // This field refers to the same FrameLayout that getRoot returns.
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
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment: the caller owns the returned root and
    // must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // twice. The explicit addView then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(LayoutRes2.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is btn_negative, btn_positive, divider_middle, divider_top,
    // ytkfdialog_container, ytkfdialog_desc, ytkfdialog_title. If, say, both dividers are missing,
    // id is left at divider_middle, and that is the name reported.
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

      // The root cannot be found with findChildViewById, which searches only its descendants, so
      // it is cast. A non-FrameLayout root throws a ClassCastException here, after both buttons
      // were found.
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

      return new DialogAlertBinding((FrameLayout) rootView, btnNegative, btnPositive, dialogRoot,
          dividerMiddle, dividerTop, ytkfdialogContainer, ytkfdialogDesc, ytkfdialogTitle);
    }
    // The id is turned back into its resource name, such as a string ending in id/ytkfdialog_desc,
    // so the failure shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
