/*
 * Holds typed references to the fourteen named child views of the item_all_classes_info layout,
 * whose root is a FrameLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view inflated elsewhere. bind
 * looks up each child by resource ID in a fixed order and reaches the private constructor only
 * after every lookup has succeeded, so every public field of a returned instance is non-null. A
 * missing child ends in a NullPointerException naming its resource.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemAllClassesInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to FrameLayout before it is
   * stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btFeedback;

  @NonNull
  public final FontTextView btMaterials;

  @NonNull
  public final FontTextView btReschedule;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * Declared as plain View because bind fetches it without a cast, so any View subclass in the
   * layout satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llButtonContainer;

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

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * cast; the constructor only stores the references.
   */
  private ItemAllClassesInfoBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btFeedback,
      @NonNull FontTextView btMaterials, @NonNull FontTextView btReschedule,
      @NonNull ConstraintLayout clStatus, @NonNull View divider, @NonNull ImageView ivClass,
      @NonNull ImageView ivTeacher, @NonNull LinearLayout llButtonContainer,
      @NonNull FontTextView tvClass, @NonNull FontTextView tvClassSubTime,
      @NonNull FontTextView tvClassTime, @NonNull FontTextView tvClassTrial,
      @NonNull FontTextView tvStatus, @NonNull FontTextView tvTeacher) {
    this.rootView = rootView;
    this.btFeedback = btFeedback;
    this.btMaterials = btMaterials;
    this.btReschedule = btReschedule;
    this.clStatus = clStatus;
    this.divider = divider;
    this.ivClass = ivClass;
    this.ivTeacher = ivTeacher;
    this.llButtonContainer = llButtonContainer;
    this.tvClass = tvClass;
    this.tvClassSubTime = tvClassSubTime;
    this.tvClassTime = tvClassTime;
    this.tvClassTrial = tvClassTrial;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build the root's LayoutParams from, so
   * the layout_ attributes on the root element are dropped and the view stays detached.
   */
  @NonNull
  public static ItemAllClassesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ItemAllClassesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create LayoutParams
    // suited to parent but return the layout's own root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_all_classes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for an absent ID, a found view or rootView of an unexpected
   * type fails with a ClassCastException at its cast.
   */
  @NonNull
  public static ItemAllClassesInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID that
      // failed. With tvClass and tvTeacher both absent, the search stops at tvClass, which is
      // looked up first, and only that one is reported.
      id = R.id.btFeedback;
      FontTextView btFeedback = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.btMaterials;
      FontTextView btMaterials = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btMaterials == null) {
        break missingId;
      }

      id = R.id.btReschedule;
      FontTextView btReschedule = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btReschedule == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClass;
      ImageView ivClass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      ImageView ivTeacher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.tvClass;
      FontTextView tvClass = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClassSubTime;
      FontTextView tvClassSubTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassSubTime == null) {
        break missingId;
      }

      id = R.id.tvClassTime;
      FontTextView tvClassTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tvClassTrial;
      FontTextView tvClassTrial = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassTrial == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      FontTextView tvTeacher = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView assumes the
      // layout's root element is a FrameLayout.
      return new ItemAllClassesInfoBinding((FrameLayout) rootView, btFeedback, btMaterials,
          btReschedule, clStatus, divider, ivClass, ivTeacher, llButtonContainer, tvClass,
          tvClassSubTime, tvClassTime, tvClassTrial, tvStatus, tvTeacher);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
