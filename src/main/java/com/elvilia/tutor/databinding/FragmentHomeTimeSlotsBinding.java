/*
 * Binds the thirteen required children of the time slots layout to typed fields. These include two
 * tip icons, two switch buttons, cancel and confirm buttons in a bottom bar, a guideline, a
 * header, a schedule view, a state layout and two text views. inflate builds the tree and hands
 * its root to bind, which looks up each child by id in declaration order. It calls the private
 * constructor only when every lookup succeeds, so all fields of an instance are non-null. A
 * missing child stops binding with an exception naming the first absent id, and no partly bound
 * instance is ever returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.commonui.view.SwitchButton;

import me.wxc.widget.schedule.ScheduleGroup;

public final class FragmentHomeTimeSlotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView booking24hTips;

  @NonNull
  public final ImageView bookingTrialTips;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final SwitchButton checkbox24h;

  @NonNull
  public final SwitchButton checkboxTrial;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ScheduleGroup schedule;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView timezone;

  /**
   * Only bind calls this, passing the thirteen views in the same order as the lookups.
   */
  private FragmentHomeTimeSlotsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView booking24hTips, @NonNull ImageView bookingTrialTips,
      @NonNull LinearLayout bottomActionBar, @NonNull FontTextView btnCancel,
      @NonNull FontTextView btnConfirm, @NonNull SwitchButton checkbox24h,
      @NonNull SwitchButton checkboxTrial, @NonNull Guideline guideline,
      @NonNull ConstraintLayout header, @NonNull ScheduleGroup schedule,
      @NonNull StateLayout state, @NonNull FontTextView time, @NonNull FontTextView timezone) {
    this.rootView = rootView;
    this.booking24hTips = booking24hTips;
    this.bookingTrialTips = bookingTrialTips;
    this.bottomActionBar = bottomActionBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkbox24h = checkbox24h;
    this.checkboxTrial = checkboxTrial;
    this.guideline = guideline;
    this.header = header;
    this.schedule = schedule;
    this.state = state;
    this.time = time;
    this.timezone = timezone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout that contains every bound child, including the bottom action bar and the
    // schedule.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no parent and must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the root handed to bind is the layout's own root,
    // not the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTimeSlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The thirteen lookups run top to bottom and stop at the first null. If checkbox_24h and
    // timezone are both absent, only checkbox_24h appears in the message, because the break
    // happens before timezone is searched.
    missingId: {
      id = R.id.booking_24h_tips;
      ImageView booking24hTips = ViewBindings.findChildViewById(rootView, id);
      if (booking24hTips == null) {
        break missingId;
      }

      id = R.id.booking_trial_tips;
      ImageView bookingTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (bookingTrialTips == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_24h;
      SwitchButton checkbox24h = ViewBindings.findChildViewById(rootView, id);
      if (checkbox24h == null) {
        break missingId;
      }

      id = R.id.checkbox_trial;
      SwitchButton checkboxTrial = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTrial == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is bound like any other child and must be present, or binding fails even
      // though it is only a positioning aid.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.schedule;
      ScheduleGroup schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timezone;
      FontTextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here after all thirteen lookups pass.
      return new FragmentHomeTimeSlotsBinding((FrameLayout) rootView, booking24hTips,
          bookingTrialTips, bottomActionBar, btnCancel, btnConfirm, checkbox24h, checkboxTrial,
          guideline, header, schedule, state, time, timezone);
    }
    // Converts the last id tried, which is the one that failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
