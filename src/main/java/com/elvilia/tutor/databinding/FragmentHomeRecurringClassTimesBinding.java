/*
 * Binds the seven required children of the recurring class times layout, among them a schedule
 * view, a state layout, header parts and a tip icon with its text, to typed fields. Either inflate
 * overload creates the tree and passes its root to bind. bind checks each child by id in a fixed
 * order and constructs the instance only when all are found. The first absent id aborts binding
 * with an exception that names it.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;

import me.wxc.widget.schedule.ScheduleGroup;

public final class FragmentHomeRecurringClassTimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ScheduleGroup schedule;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FontTextView tips;

  @NonNull
  public final View viewDetail;

  /**
   * Reached only from bind, so every field is a view already found under the root.
   */
  private FragmentHomeRecurringClassTimesBinding(@NonNull FrameLayout rootView,
      @NonNull View bgHeader, @NonNull ConstraintLayout header, @NonNull ImageView ivTips,
      @NonNull ScheduleGroup schedule, @NonNull StateLayout state, @NonNull FontTextView tips,
      @NonNull View viewDetail) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.header = header;
    this.ivTips = ivTips;
    this.schedule = schedule;
    this.state = state;
    this.tips = tips;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecurringClassTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecurringClassTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that bind receives the layout root. Attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_recurring_class_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecurringClassTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides which id is reported when several are missing: with header and view_detail
    // both absent, the message names header. The ids iv_tips and view_detail keep their underscore
    // form in the message, while the fields use camel case.
    missingId: {
      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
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

      id = R.id.tips;
      FontTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentHomeRecurringClassTimesBinding((FrameLayout) rootView, bgHeader, header,
          ivTips, schedule, state, tips, viewDetail);
    }
    // Looks up the readable name of whichever id the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
