/*
 * Binds the views of the lesson class info item layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate overloads create the view from the layout and hand it
 * to bind. bind finds sixteen required children under a FrameLayout root and passes them all to
 * the private constructor. Instances hold only final references, so one binding stays tied to the
 * view tree it was built from.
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

public final class ItemLessonClassInfoNewBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot, which narrows
   * the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btCancel;

  @NonNull
  public final FontTextView btLesson;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFirstLine;

  @NonNull
  public final ImageView ivSecondLine;

  @NonNull
  public final ImageView ivWarning;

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

  /**
   * Private, so every instance comes through bind with each view already checked for null. The
   * argument order must match the call at the end of bind: many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  private ItemLessonClassInfoNewBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btCancel,
      @NonNull FontTextView btLesson, @NonNull ConstraintLayout clTitleContainer,
      @NonNull ConstraintLayout clWarning, @NonNull View divider, @NonNull ImageView ivFirstLine,
      @NonNull ImageView ivSecondLine, @NonNull ImageView ivWarning, @NonNull Space space2,
      @NonNull FontTextView tvFirstLine, @NonNull FontTextView tvLessonStatus,
      @NonNull FontTextView tvSecondLessonStatus, @NonNull FontTextView tvSecondLine,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvToRate, @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.btCancel = btCancel;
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
    return rootView;
  }

  @NonNull
  public static ItemLessonClassInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached; the caller
    // places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonClassInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately lets the parent supply
    // layout params while bind still receives the layout's own root rather than the parent. When
    // attachToParent is true the parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.item_lesson_class_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonClassInfoNewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, and any miss breaks out of this labelled block,
    // skipping the return. The exception below therefore names the first absent view in this
    // order: a layout lacking both tvTitle and tvWarning reports tvTitle.
    missingId: {
      id = R.id.btCancel;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      FontTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btLesson;
      FontTextView btLesson = ViewBindings.findChildViewById(rootView, id);
      if (btLesson == null) {
        break missingId;
      }

      id = R.id.clTitleContainer;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      // The layout id here is cl_warning, unlike the camel-case ids around it, so a search of the
      // layout for clWarning will not find this view.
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

      // The cast assumes the layout's top element is a FrameLayout. It runs only after all sixteen
      // lookups succeed, so a missing child is reported before a wrong root type would fail with
      // ClassCastException.
      return new ItemLessonClassInfoNewBinding((FrameLayout) rootView, btCancel, btLesson,
          clTitleContainer, clWarning, divider, ivFirstLine, ivSecondLine, ivWarning, space2,
          tvFirstLine, tvLessonStatus, tvSecondLessonStatus, tvSecondLine, tvTitle, tvToRate,
          tvWarning);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partly filled binding means every public field of a
    // returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
