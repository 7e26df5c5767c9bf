/*
 * Gives typed access to the views of R.layout.dialog_close_recurring_unbooked_timeslot, a
 * FrameLayout root holding four FontTextView children, an AppCompatImageView, a LinearLayout and a
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only after every lookup succeeds,
 * so each public field is filled from a found view. If any child is absent, bind throws a
 * NullPointerException naming the first missing id and returns no binding.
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

public final class DialogCloseRecurringUnbookedTimeslotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnBack;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FontTextView footer;

  @NonNull
  public final AppCompatImageView iconTips;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView title;

  private DialogCloseRecurringUnbookedTimeslotBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnBack, @NonNull FontTextView btnConfirm,
      @NonNull FrameLayout dialogRoot, @NonNull LinearLayout flBottom,
      @NonNull FontTextView footer, @NonNull AppCompatImageView iconTips,
      @NonNull RecyclerView rvList, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.dialogRoot = dialogRoot;
    this.flBottom = flBottom;
    this.footer = footer;
    this.iconTips = iconTips;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseRecurringUnbookedTimeslotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseRecurringUnbookedTimeslotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, so parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_close_recurring_unbooked_timeslot, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseRecurringUnbookedTimeslotBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one in this
      // sequence is reported.
      id = R.id.btnBack;
      // The result type of findChildViewById is inferred from the variable, so a view with this id
      // but another class fails with ClassCastException here rather than returning null.
      FontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the root is taken
      // directly; this cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.flBottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.footer;
      FontTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iconTips;
      AppCompatImageView iconTips = ViewBindings.findChildViewById(rootView, id);
      if (iconTips == null) {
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

      // Reached only when all seven lookups found their view.
      return new DialogCloseRecurringUnbookedTimeslotBinding((FrameLayout) rootView, btnBack,
          btnConfirm, dialogRoot, flBottom, footer, iconTips, rvList, title);
    }
    // getResourceName gives a readable name such as "com.elvilia.tutor:id/rvList" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
