/*
 * Holds typed references to the image view, toolbar and text view of the activity_purchase layout,
 * which has a ConstraintLayout root. Callers get an instance from inflate or bind. inflate
 * delegates to bind, which checks the three ids in field order and throws a NullPointerException
 * naming the first one that is absent.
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
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNorImageView;

  /**
   * Typed as EpochToolbar, so the view with id purchase_title_bar must be assignable to that
   * class.
   */
  @NonNull
  public final EpochToolbar purchaseTitleBar;

  @NonNull
  public final FontTextView txtPurchase;

  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNorImageView, @NonNull EpochToolbar purchaseTitleBar,
      @NonNull FontTextView txtPurchase) {
    this.rootView = rootView;
    this.ivNorImageView = ivNorImageView;
    this.purchaseTitleBar = purchaseTitleBar;
    this.txtPurchase = txtPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to build layout params but never attaches. The addView below
    // does that, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw, with id still holding
    // the id it searched for. For example, a layout lacking txt_purchase passes the first two
    // checks and reports txt_purchase.
    missingId: {
      id = R.id.ivNorImageView;
      // findChildViewById returns the view with this id found under rootView, or null, which
      // triggers the break.
      ImageView ivNorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivNorImageView == null) {
        break missingId;
      }

      id = R.id.purchase_title_bar;
      EpochToolbar purchaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_purchase;
      FontTextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all three views exist.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, ivNorImageView,
          purchaseTitleBar, txtPurchase);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
