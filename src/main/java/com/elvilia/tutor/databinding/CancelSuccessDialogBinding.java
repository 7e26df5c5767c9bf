/*
 * Binds the cancel_success_dialog layout, whose root is a FrameLayout, to its two button-like
 * FontTextViews, a ConstraintLayout container, description and title text, and an icon. The root
 * is also exposed as dialogRoot. Both inflate overloads pass the inflated root to bind. bind
 * interleaves id lookups with a cast of the root and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvilia.tutor.databinding;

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

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class CancelSuccessDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnNegative;

  @NonNull
  public final FontTextView btnPositive;

  /**
   * This is the same object as rootView, taken by casting rather than by id lookup.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ConstraintLayout ytkfdialogContainer;

  @NonNull
  public final FontTextView ytkfdialogDesc;

  @NonNull
  public final ImageView ytkfdialogIcon;

  @NonNull
  public final FontTextView ytkfdialogTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CancelSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnNegative, @NonNull FontTextView btnPositive,
      @NonNull FrameLayout dialogRoot, @NonNull ConstraintLayout ytkfdialogContainer,
      @NonNull FontTextView ytkfdialogDesc, @NonNull ImageView ytkfdialogIcon,
      @NonNull FontTextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogRoot = dialogRoot;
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
  public static CancelSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the dialog root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The explicit addView below is the only attach path and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // was absent. For example, if ytkfdialog_icon is missing, btn_negative, btn_positive,
    // ytkfdialog_container and ytkfdialog_desc succeed, and the message names ytkfdialog_icon.
    missingId: {
      id = R.id.btn_negative;
      FontTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      FontTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // here, before the remaining ids are checked, even if some of them are also missing.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.ytkfdialog_container;
      // Typed as ConstraintLayout, so the view with id ytkfdialog_container must be assignable to
      // it or this assignment throws ClassCastException.
      ConstraintLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogContainer == null) {
        break missingId;
      }

      id = R.id.ytkfdialog_desc;
      FontTextView ytkfdialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogDesc == null) {
        break missingId;
      }

      id = R.id.ytkfdialog_icon;
      ImageView ytkfdialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogIcon == null) {
        break missingId;
      }

      id = R.id.ytkfdialog_title;
      FontTextView ytkfdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which gives the same object as
      // dialogRoot.
      return new CancelSuccessDialogBinding((FrameLayout) rootView, btnNegative, btnPositive,
          dialogRoot, ytkfdialogContainer, ytkfdialogDesc, ytkfdialogIcon, ytkfdialogTitle);
    }
    // The failing numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
