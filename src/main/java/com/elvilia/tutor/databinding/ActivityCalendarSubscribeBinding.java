/*
 * Gives typed access to the eight views of the calendar-subscribe layout, whose root is a
 * ConstraintLayout. Instances come from inflate, which inflates
 * R.layout.activity_calendar_subscribe and passes the root to bind, or from bind applied to a view
 * that is already inflated. bind looks the views up one by one in a fixed order. The first missing
 * one stops the search and causes a NullPointerException naming it, so a returned binding has
 * every field non-null.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ActivityCalendarSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarLearnMore;

  @NonNull
  public final Space calendarSpace;

  @NonNull
  public final FontTextView calendarSubscribeDesc;

  @NonNull
  public final FontTextView calendarSubscribeUrl;

  @NonNull
  public final EpochToolbar calendarTitleBar;

  @NonNull
  public final FontTextView encounterProblem;

  @NonNull
  public final FontTextView subscribeOperate;

  @NonNull
  public final ConstraintLayout subscribeOperateContainer;

  private ActivityCalendarSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarLearnMore, @NonNull Space calendarSpace,
      @NonNull FontTextView calendarSubscribeDesc, @NonNull FontTextView calendarSubscribeUrl,
      @NonNull EpochToolbar calendarTitleBar, @NonNull FontTextView encounterProblem,
      @NonNull FontTextView subscribeOperate,
      @NonNull ConstraintLayout subscribeOperateContainer) {
    this.rootView = rootView;
    this.calendarLearnMore = calendarLearnMore;
    this.calendarSpace = calendarSpace;
    this.calendarSubscribeDesc = calendarSubscribeDesc;
    this.calendarSubscribeUrl = calendarSubscribeUrl;
    this.calendarTitleBar = calendarTitleBar;
    this.encounterProblem = encounterProblem;
    this.subscribeOperate = subscribeOperate;
    this.subscribeOperateContainer = subscribeOperateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the caller must add getRoot to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_calendar_subscribe, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break anywhere inside this block skips the return and falls through to the error code,
    // with id naming the failed lookup.
    missingId: {
      id = R.id.calendar_learn_more;
      // Lookups cover the views below rootView at any depth, but never rootView itself.
      LinearLayout calendarLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (calendarLearnMore == null) {
        break missingId;
      }

      id = R.id.calendar_space;
      Space calendarSpace = ViewBindings.findChildViewById(rootView, id);
      if (calendarSpace == null) {
        break missingId;
      }

      id = R.id.calendar_subscribe_desc;
      FontTextView calendarSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (calendarSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.calendar_subscribe_url;
      FontTextView calendarSubscribeUrl = ViewBindings.findChildViewById(rootView, id);
      if (calendarSubscribeUrl == null) {
        break missingId;
      }

      id = R.id.calendar_title_bar;
      EpochToolbar calendarTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleBar == null) {
        break missingId;
      }

      id = R.id.encounter_problem;
      FontTextView encounterProblem = ViewBindings.findChildViewById(rootView, id);
      if (encounterProblem == null) {
        break missingId;
      }

      id = R.id.subscribe_operate;
      FontTextView subscribeOperate = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOperate == null) {
        break missingId;
      }

      id = R.id.subscribe_operate_container;
      // subscribeOperateContainer is a ConstraintLayout below the root; it is found by ID like the
      // others and is not taken from rootView.
      ConstraintLayout subscribeOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOperateContainer == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the view passed in is not a
      // ConstraintLayout, even when all eight IDs were found.
      return new ActivityCalendarSubscribeBinding((ConstraintLayout) rootView, calendarLearnMore,
          calendarSpace, calendarSubscribeDesc, calendarSubscribeUrl, calendarTitleBar,
          encounterProblem, subscribeOperate, subscribeOperateContainer);
    }
    // Turns the numeric ID into its package:id/name form, for example one ending in
    // id/calendar_space when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
