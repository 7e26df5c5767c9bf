/*
 * Gives typed access to the seven views of the choose-class-time layout: a ConstraintLayout, a
 * divider View, a ScheduleGroup, a StateLayout, two FontTextViews and a toolbar, all under a
 * ConstraintLayout root. inflate creates R.layout.activity_choose_class_time and passes its root
 * to bind, and bind may also be used on a view that already holds that layout. bind checks the IDs
 * in the order bottom, divider, next, schedule, state, timezone, title_bar and throws at the first
 * one missing, so a returned binding has no null fields.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;

import me.wxc.widget.schedule.ScheduleGroup;

public final class ActivityChooseClassTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Typed as plain View, so the divider matches whatever widget class the layout uses for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView next;

  @NonNull
  public final ScheduleGroup schedule;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FontTextView timezone;

  @NonNull
  public final EpochToolbar titleBar;

  private ActivityChooseClassTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull View divider, @NonNull FontTextView next,
      @NonNull ScheduleGroup schedule, @NonNull StateLayout state, @NonNull FontTextView timezone,
      @NonNull EpochToolbar titleBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.divider = divider;
    this.next = next;
    this.schedule = schedule;
    this.state = state;
    this.timezone = timezone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_choose_class_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseClassTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor call.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next;
      FontTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.schedule;
      // ScheduleGroup comes from a separate library but is looked up and checked exactly like the
      // app's own views.
      ScheduleGroup schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.timezone;
      FontTextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass; any other root
      // type throws ClassCastException here.
      return new ActivityChooseClassTimeBinding((ConstraintLayout) rootView, bottom, divider, next,
          schedule, state, timezone, titleBar);
    }
    // For example, if the layout lacks a timezone view but has the five views checked before it,
    // the message names timezone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
