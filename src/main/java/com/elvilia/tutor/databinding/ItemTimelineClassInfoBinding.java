/*
 * Gives typed access to the eighteen child views of one timeline class card, covering buttons,
 * status area, images, spacers and texts, under a LinearLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then hand the root
 * to bind. bind looks up every child by id in a fixed order and stops at the first one it cannot
 * find. Because the constructor is private, each instance comes out of bind with every field
 * already checked for null. The fields are final, so a binding always points at the same views for
 * its whole life.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTimelineClassInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btFeedback;

  @NonNull
  public final FontTextView btMaterials;

  @NonNull
  public final FontTextView btReschedule;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llButtonContainer;

  /**
   * Declared as a plain View, so any view type with this id binds, while space2 below must really
   * be a Space.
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
   * Private so that bind, which has already rejected null lookups, is the only way to build an
   * instance.
   */
  private ItemTimelineClassInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btFeedback, @NonNull FontTextView btMaterials,
      @NonNull FontTextView btReschedule, @NonNull ConstraintLayout clStatus, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ImageView ivClass, @NonNull ImageView ivTeacher,
      @NonNull LinearLayout llButtonContainer, @NonNull View space1, @NonNull Space space2,
      @NonNull FontTextView tvClass, @NonNull FontTextView tvClassSubTime,
      @NonNull FontTextView tvClassTime, @NonNull FontTextView tvClassTrial,
      @NonNull FontTextView tvStatus, @NonNull FontTextView tvTeacher,
      @NonNull FontTextView tvToRate) {
    this.rootView = rootView;
    this.btFeedback = btFeedback;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent shape the layout params while
    // the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.item_timeline_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup jumps past the constructor
    // call to the error path after the block.
    missingId: {
      // Order matters for the message: if both btMaterials and tvStatus are absent, the break
      // after btMaterials fires first and only btMaterials is named.
      id = R.id.btFeedback;
      FontTextView btFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.btMaterials;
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
      // A Guideline is looked up like any other view, so the binding fails if the layout leaves it
      // out.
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
      // The generic lookup is checked only at this assignment, so a view with this id that is not
      // a Space throws ClassCastException here.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new ItemTimelineClassInfoBinding((LinearLayout) rootView, btFeedback, btMaterials,
          btReschedule, clStatus, divider, guideline, ivClass, ivTeacher, llButtonContainer, space1,
          space2, tvClass, tvClassSubTime, tvClassTime, tvClassTrial, tvStatus, tvTeacher, tvToRate);
    }
    // The resource name turns the raw int id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
