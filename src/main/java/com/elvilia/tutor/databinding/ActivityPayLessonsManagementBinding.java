/*
 * Wraps the inflated activity_pay_lessons_management layout and keeps typed references to eight
 * views found beneath its root, so callers can skip repeated id lookups. Both inflate overloads
 * end in bind. bind looks up each required id under the root, then either builds the instance
 * through the private constructor or throws, naming the first id it could not find. After that,
 * callers read the public final fields, and getRoot returns the ConstraintLayout that bind cast
 * from the view it was given.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ActivityPayLessonsManagementBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView lessonNum;

  @NonNull
  public final FontTextView lessonNumConsumer;

  @NonNull
  public final ProgressBar lessonProgress;

  @NonNull
  public final ImageView orderTip;

  @NonNull
  public final FontTextView orderTipTxt;

  @NonNull
  public final FontTextView orderTitle;

  /**
   * Typed as the app's StateLayout, so the view with id state must be assignable to that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final EpochToolbar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPayLessonsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView lessonNum, @NonNull FontTextView lessonNumConsumer,
      @NonNull ProgressBar lessonProgress, @NonNull ImageView orderTip,
      @NonNull FontTextView orderTipTxt, @NonNull FontTextView orderTitle,
      @NonNull StateLayout state, @NonNull EpochToolbar titleBar) {
    this.rootView = rootView;
    this.lessonNum = lessonNum;
    this.lessonNumConsumer = lessonNumConsumer;
    this.lessonProgress = lessonProgress;
    this.orderTip = orderTip;
    this.orderTipTxt = orderTipTxt;
    this.orderTitle = orderTitle;
    this.state = state;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayLessonsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLessonsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is always false lets the inflater build layout params from
    // parent without adding the view. The addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_lessons_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout missing any required id
    // fails here with NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityPayLessonsManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the id that failed. For example, if order_tip is missing, the first three lookups
    // succeed and id is R.id.order_tip at the throw.
    missingId: {
      id = R.id.lesson_num;
      FontTextView lessonNum = ViewBindings.findChildViewById(rootView, id);
      if (lessonNum == null) {
        break missingId;
      }

      id = R.id.lesson_num_consumer;
      FontTextView lessonNumConsumer = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumConsumer == null) {
        break missingId;
      }

      id = R.id.lesson_progress;
      ProgressBar lessonProgress = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgress == null) {
        break missingId;
      }

      id = R.id.order_tip;
      ImageView orderTip = ViewBindings.findChildViewById(rootView, id);
      if (orderTip == null) {
        break missingId;
      }

      id = R.id.order_tip_txt;
      FontTextView orderTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTipTxt == null) {
        break missingId;
      }

      id = R.id.order_title;
      FontTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new ActivityPayLessonsManagementBinding((ConstraintLayout) rootView, lessonNum,
          lessonNumConsumer, lessonProgress, orderTip, orderTipTxt, orderTitle, state, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
