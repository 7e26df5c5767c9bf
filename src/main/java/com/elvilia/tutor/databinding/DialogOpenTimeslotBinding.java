/*
 * Binds the dialog_open_timeslot layout. Its LinearLayout root holds a confirm text view, two
 * class-time text views, a top FrameLayout, a close ImageView, an options LinearLayout and a
 * title. inflate returns a binding over a freshly inflated tree, while bind wraps an existing
 * tree. Either way the seven ids are checked in field order before the private constructor stores
 * them.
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

/**
 * ViewBinding class for {@link R.layout#dialog_open_timeslot}.
 */
public final class DialogOpenTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btConfirm;

  @NonNull
  public final FontTextView classtime1;

  @NonNull
  public final FontTextView classtime2;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this, passing views it has already checked against null.
   */
  private DialogOpenTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btConfirm, @NonNull FontTextView classtime1,
      @NonNull FontTextView classtime2, @NonNull FrameLayout flTop, @NonNull ImageView icClose,
      @NonNull LinearLayout optionsGroup, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.classtime1 = classtime1;
    this.classtime2 = classtime2;
    this.flTop = flTop;
    this.icClose = icClose;
    this.optionsGroup = optionsGroup;
    this.title = title;
  }

  /**
   * The return type is narrowed to LinearLayout so callers need no cast to use layout methods on
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps root equal to the layout's own LinearLayout.
    // Letting the inflater attach would return parent instead, so the later cast would fail or
    // wrap the wrong view.
    View root = inflater.inflate(R.layout.dialog_open_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenTimeslotBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Seven lookups run in order, and the first null breaks out of this block. Example: with
    // btConfirm, classtime1 and classtime2 present but flTop absent, id is R.id.flTop and the
    // message carries flTop's resource name.
    missingId: {
      id = R.id.btConfirm;
      FontTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.classtime1;
      FontTextView classtime1 = ViewBindings.findChildViewById(rootView, id);
      if (classtime1 == null) {
        break missingId;
      }

      id = R.id.classtime2;
      FontTextView classtime2 = ViewBindings.findChildViewById(rootView, id);
      if (classtime2 == null) {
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

      return new DialogOpenTimeslotBinding((LinearLayout) rootView, btConfirm, classtime1,
          classtime2, flTop, icClose, optionsGroup, title);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
