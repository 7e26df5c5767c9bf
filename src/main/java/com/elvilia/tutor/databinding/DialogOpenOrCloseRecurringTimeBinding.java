/*
 * Binds the dialog_open_or_close_recurring_time layout: a FrameLayout root with action and cancel
 * text views, a content LinearLayout, a top divider, and time and title text views. Callers get an
 * instance from inflate or bind, then use the public fields, and getRoot gives the root to place
 * in a dialog or container. Every path to an instance goes through bind, which checks the six ids
 * in field order.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * ViewBinding class for {@link R.layout#dialog_open_or_close_recurring_time}.
 */
public final class DialogOpenOrCloseRecurringTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final fields are set once by the constructor, and bind has confirmed each is non-null.
   */
  @NonNull
  public final FontTextView btnAction;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  private DialogOpenOrCloseRecurringTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnAction, @NonNull FontTextView btnCancel,
      @NonNull LinearLayout content, @NonNull View dividerTop, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.content = content;
    this.dividerTop = dividerTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenOrCloseRecurringTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOrCloseRecurringTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, and the root then gets no layout params from a container.
    View root = inflater.inflate(R.layout.dialog_open_or_close_recurring_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenOrCloseRecurringTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ids are checked in the order btn_action, btn_cancel, content, divider_top, tvTime, tvTitle,
    // so when several are absent the message names only the first of these. Example: a layout
    // lacking both content and tvTitle fails naming content.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // FontTextView fails with ClassCastException at this assignment, not with the missing-view
      // message.
      FontTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOpenOrCloseRecurringTimeBinding((FrameLayout) rootView, btnAction, btnCancel,
          content, dividerTop, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
