/*
 * Binds the lesson class-info card, a FrameLayout root holding fifteen required child views of
 * mixed types. bind resolves them by id one after another, stops at the first absent one and
 * throws with its resource name; when all are present it casts the root and builds a binding whose
 * fields are set once. inflate loads the layout, optionally attaches it to a parent by hand and
 * then defers to bind, so both entry points share the same checks.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLessonClassInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btLesson;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  /**
   * The field is camel case but bind looks it up as R.id.cl_warning, so this name and the layout
   * id differ.
   */
  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as a plain View, so a widget of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFirstLine;

  @NonNull
  public final ImageView ivSecondLine;

  @NonNull
  public final ImageView ivWarning;

  /**
   * A Space draws nothing, yet it is still required: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final FontTextView tvFirstLine;

  @NonNull
  public final FontTextView tvLessonStatus;

  @NonNull
  public final FontTextView tvSecondLessonStatus;

  @NonNull
  public final FontTextView tvSecondLine;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToRate;

  @NonNull
  public final FontTextView tvWarning;

  private ItemLessonClassInfoBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btLesson,
      @NonNull ConstraintLayout clTitleContainer, @NonNull ConstraintLayout clWarning,
      @NonNull View divider, @NonNull ImageView ivFirstLine, @NonNull ImageView ivSecondLine,
      @NonNull ImageView ivWarning, @NonNull Space space2, @NonNull FontTextView tvFirstLine,
      @NonNull FontTextView tvLessonStatus, @NonNull FontTextView tvSecondLessonStatus,
      @NonNull FontTextView tvSecondLine, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvToRate, @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.btLesson = btLesson;
    this.clTitleContainer = clTitleContainer;
    this.clWarning = clWarning;
    this.divider = divider;
    this.ivFirstLine = ivFirstLine;
    this.ivSecondLine = ivSecondLine;
    this.ivWarning = ivWarning;
    this.space2 = space2;
    this.tvFirstLine = tvFirstLine;
    this.tvLessonStatus = tvLessonStatus;
    this.tvSecondLessonStatus = tvSecondLessonStatus;
    this.tvSecondLine = tvSecondLine;
    this.tvTitle = tvTitle;
    this.tvToRate = tvToRate;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout rather than a bare View, so callers can use frame-specific
    // features without a cast.
    return rootView;
  }

  @NonNull
  public static ItemLessonClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonClassInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in this order, and id holds the last one tried, so if btLesson and
    // clTitleContainer are found but cl_warning is not, the throw reports the cl_warning resource.
    missingId: {
      id = R.id.btLesson;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root is
      // reported as missing btLesson rather than failing the cast at the end.
      FontTextView btLesson = ViewBindings.findChildViewById(rootView, id);
      if (btLesson == null) {
        break missingId;
      }

      id = R.id.clTitleContainer;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFirstLine;
      ImageView ivFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLine == null) {
        break missingId;
      }

      id = R.id.ivSecondLine;
      ImageView ivSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLine == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.space2;
      // The result is assigned as a Space, so a view of another class with this id throws
      // ClassCastException here.
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvFirstLine;
      FontTextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tvLessonStatus;
      FontTextView tvLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondLessonStatus;
      FontTextView tvSecondLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLessonStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondLine;
      FontTextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToRate;
      FontTextView tvToRate = ViewBindings.findChildViewById(rootView, id);
      if (tvToRate == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-FrameLayout root is caught
      // last, as ClassCastException.
      return new ItemLessonClassInfoBinding((FrameLayout) rootView, btLesson, clTitleContainer,
          clWarning, divider, ivFirstLine, ivSecondLine, ivWarning, space2, tvFirstLine,
          tvLessonStatus, tvSecondLessonStatus, tvSecondLine, tvTitle, tvToRate, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only tvToRate absent, the message reads "Missing required view with ID:
    // com.elvilia.tutor:id/tvToRate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
