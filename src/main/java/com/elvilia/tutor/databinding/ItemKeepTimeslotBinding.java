/*
 * Gives typed access to the item_keep_timeslot layout, a LinearLayout root with eight required
 * children: two LinearLayouts, two ImageViews and four FontTextViews. bind, reached from both
 * inflate overloads, searches below the root for each id in turn and constructs the binding only
 * when every view is present. On the first missing id it stops and throws NullPointerException
 * with that id's resource name, so a partly matching layout never yields a binding.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemKeepTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeTimeslot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeep;

  @NonNull
  public final LinearLayout keepTimeslot;

  @NonNull
  public final FontTextView keepTimeslotTips;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvCancelDesc;

  @NonNull
  public final FontTextView tvCancelDesc2;

  /**
   * Reachable only through bind, which passes views already checked to be non-null.
   */
  private ItemKeepTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeTimeslot, @NonNull ImageView ivClose, @NonNull ImageView ivKeep,
      @NonNull LinearLayout keepTimeslot, @NonNull FontTextView keepTimeslotTips,
      @NonNull FontTextView title, @NonNull FontTextView tvCancelDesc,
      @NonNull FontTextView tvCancelDesc2) {
    this.rootView = rootView;
    this.closeTimeslot = closeTimeslot;
    this.ivClose = ivClose;
    this.ivKeep = ivKeep;
    this.keepTimeslot = keepTimeslot;
    this.keepTimeslotTips = keepTimeslotTips;
    this.title = title;
    this.tvCancelDesc = tvCancelDesc;
    this.tvCancelDesc2 = tvCancelDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeepTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeepTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keep_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeepTimeslotBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Snake-case ids map to camelCase locals, for example close_timeslot to closeTimeslot and
      // iv_close to ivClose.
      id = R.id.close_timeslot;
      LinearLayout closeTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeslot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keep;
      ImageView ivKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivKeep == null) {
        break missingId;
      }

      id = R.id.keep_timeslot;
      LinearLayout keepTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (keepTimeslot == null) {
        break missingId;
      }

      id = R.id.keep_timeslot_tips;
      FontTextView keepTimeslotTips = ViewBindings.findChildViewById(rootView, id);
      if (keepTimeslotTips == null) {
        break missingId;
      }

      // The lookup looks among the root's children and their descendants, so title must be a view
      // inside the root.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancelDesc;
      FontTextView tvCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc == null) {
        break missingId;
      }

      // Example: if tvCancelDesc exists but tvCancelDesc2 does not, id is left at
      // R.id.tvCancelDesc2 when the break runs, so the message names that view.
      id = R.id.tvCancelDesc2;
      FontTextView tvCancelDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc2 == null) {
        break missingId;
      }

      return new ItemKeepTimeslotBinding((LinearLayout) rootView, closeTimeslot, ivClose, ivKeep,
          keepTimeslot, keepTimeslotTips, title, tvCancelDesc, tvCancelDesc2);
    }
    // getResourceName converts the numeric id into its readable resource name so the failure
    // points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
