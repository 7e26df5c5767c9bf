/*
 * Binds the item_class_info layout, a FrameLayout root with seventeen required children: nine
 * FontTextViews, two ImageViews, a ConstraintLayout, a LinearLayout, a Guideline, a Space and two
 * views typed only as View. Both inflate overloads create the tree and hand it to bind. bind
 * resolves the ids in field order and stops at the first one that is absent, so a returned binding
 * always carries all seventeen references.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btMaterials;

  @NonNull
  public final FontTextView btReschedule;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind accepts
   * whatever view type the layout uses for this id.
   */
  @NonNull
  public final View divider;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views; it is held here like any
   * other child, so callers can read or change its placement.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llButtonContainer;

  /**
   * Typed as View while space2 is typed as Space, so bind accepts any view type for space1 but
   * requires an actual Space for space2.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final FontTextView tvClass;

  @NonNull
  public final FontTextView tvClassSubTime;

  @NonNull
  public final FontTextView tvClassTime;

  @NonNull
  public final FontTextView tvClassTrial;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTeacher;

  @NonNull
  public final FontTextView tvToRate;

  /**
   * Private; every instance is built by bind only after all seventeen lookups have returned
   * non-null, and the fields never change afterwards.
   */
  private ItemClassInfoBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btMaterials,
      @NonNull FontTextView btReschedule, @NonNull ConstraintLayout clStatus,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivClass,
      @NonNull ImageView ivTeacher, @NonNull LinearLayout llButtonContainer, @NonNull View space1,
      @NonNull Space space2, @NonNull FontTextView tvClass, @NonNull FontTextView tvClassSubTime,
      @NonNull FontTextView tvClassTime, @NonNull FontTextView tvClassTrial,
      @NonNull FontTextView tvStatus, @NonNull FontTextView tvTeacher,
      @NonNull FontTextView tvToRate) {
    this.rootView = rootView;
    this.btMaterials = btMaterials;
    this.btReschedule = btReschedule;
    this.clStatus = clStatus;
    this.divider = divider;
    this.guideline = guideline;
    this.ivClass = ivClass;
    this.ivTeacher = ivTeacher;
    this.llButtonContainer = llButtonContainer;
    this.space1 = space1;
    this.space2 = space2;
    this.tvClass = tvClass;
    this.tvClassSubTime = tvClassSubTime;
    this.tvClassTime = tvClassTime;
    this.tvClassTrial = tvClassTrial;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvToRate = tvToRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need parent LayoutParams are ignored; prefer the
    // three-argument form inside a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done separately so that bind receives
    // the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.item_class_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before it searches; a break therefore leaves id at the first view not
    // found, checked from btMaterials through tvToRate.
    missingId: {
      id = R.id.btMaterials;
      // Searches the descendants of rootView; null means the inflated tree has no view with this
      // id.
      FontTextView btMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btMaterials == null) {
        break missingId;
      }

      id = R.id.btReschedule;
      FontTextView btReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btReschedule == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClass;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      // The result is assigned to a Space variable, so the view found for this id must be a Space.
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvClass;
      FontTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClassSubTime;
      FontTextView tvClassSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSubTime == null) {
        break missingId;
      }

      id = R.id.tvClassTime;
      FontTextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tvClassTrial;
      FontTextView tvClassTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTrial == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      FontTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvToRate;
      FontTextView tvToRate = ViewBindings.findChildViewById(rootView, id);
      if (tvToRate == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; rootView is cast on the assumption
      // that the layout's root element is a FrameLayout.
      return new ItemClassInfoBinding((FrameLayout) rootView, btMaterials, btReschedule, clStatus,
          divider, guideline, ivClass, ivTeacher, llButtonContainer, space1, space2, tvClass,
          tvClassSubTime, tvClassTime, tvClassTrial, tvStatus, tvTeacher, tvToRate);
    }
    // For example, if only tvToRate were absent, this yields com.elvilia.tutor:id/tvToRate, and
    // the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
