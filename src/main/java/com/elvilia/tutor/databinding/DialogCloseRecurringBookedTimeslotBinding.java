/*
 * Gives typed access to the views of a dialog layout for closing recurring booked timeslots. The
 * layout's top FrameLayout holds a list, an options group, a tips icon, a bottom bar and two
 * buttons. The inflate overloads build the layout and pass its top view to bind. bind looks up
 * seven required children by id and uses the top view itself as dialogRoot. The first child that
 * is missing stops binding with a NullPointerException naming that id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogCloseRecurringBookedTimeslotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnBack;

  @NonNull
  public final FontTextView btnConfirm;

  /**
   * The same object as rootView, because bind casts the top view for it instead of looking up a
   * child. Callers can reach the outer frame through either getRoot or this field.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final AppCompatImageView iconTips;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView title;

  private DialogCloseRecurringBookedTimeslotBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnBack, @NonNull FontTextView btnConfirm,
      @NonNull FrameLayout dialogRoot, @NonNull LinearLayout flBottom,
      @NonNull AppCompatImageView iconTips, @NonNull LinearLayout optionsGroup,
      @NonNull RecyclerView rvList, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.dialogRoot = dialogRoot;
    this.flBottom = flBottom;
    this.iconTips = iconTips;
    this.optionsGroup = optionsGroup;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseRecurringBookedTimeslotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseRecurringBookedTimeslotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's top view, which bind needs to
    // cast. Manual attaching follows only when asked, and with a null parent addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_close_recurring_booked_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseRecurringBookedTimeslotBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each break skips the constructor and leaves id on the lookup that failed, so only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.btnBack;
      FontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup happens for dialogRoot, so id keeps R.id.btnConfirm here. Because this cast runs
      // before the remaining lookups, a top view that is not a FrameLayout fails with
      // ClassCastException even when flBottom or later children are missing too.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.flBottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iconTips;
      AppCompatImageView iconTips = ViewBindings.findChildViewById(rootView, id);
      if (iconTips == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the layout must use that type, or a subclass of it, for
      // options_group, or the assignment throws ClassCastException.
      id = R.id.options_group;
      LinearLayout optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view is passed both as rootView and, through dialogRoot, as its own field. All
      // seven looked-up children are non-null here.
      return new DialogCloseRecurringBookedTimeslotBinding((FrameLayout) rootView, btnBack,
          btnConfirm, dialogRoot, flBottom, iconTips, optionsGroup, rvList, title);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
