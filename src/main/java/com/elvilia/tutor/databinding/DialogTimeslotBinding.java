/*
 * Binds the dialog_timeslot layout, a LinearLayout root with a title, a class time text, a confirm
 * text, top and bottom frames, a close icon and an options container, to typed final fields.
 * Inflation and binding share one path: both inflate overloads pass the new root to bind. bind
 * looks every id up once and rejects the root outright if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btConfirm;

  @NonNull
  public final FontTextView classtime;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final FontTextView title;

  private DialogTimeslotBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btConfirm,
      @NonNull FontTextView classtime, @NonNull FrameLayout flBottom, @NonNull FrameLayout flTop,
      @NonNull ImageView icClose, @NonNull LinearLayout optionsGroup, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.classtime = classtime;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.icClose = icClose;
    this.optionsGroup = optionsGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, there are no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the inflater returns the layout root that bind expects. When
    // requested, the root is added to the parent by hand afterwards, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeslotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Checks run btConfirm, classtime, flBottom, flTop, ic_close, options_group, title, so with
    // classtime and title both absent the error names classtime.
    missingId: {
      id = R.id.btConfirm;
      FontTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.classtime;
      FontTextView classtime = ViewBindings.findChildViewById(rootView, id);
      if (classtime == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogTimeslotBinding((LinearLayout) rootView, btConfirm, classtime, flBottom,
          flTop, icClose, optionsGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
