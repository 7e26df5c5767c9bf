/*
 * Ties the views of the dialog_status_wheels layout to typed, final fields, so callers reach the
 * confirm button, both frames, the close icon and the status picker without their own lookups.
 * Both inflate overloads end in bind, and bind can also take a root inflated elsewhere. Either way
 * each id is resolved once, so the binding stays tied to the view tree it was built from.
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
import com.elvilia.tutor.home.view.ClassStatusFilterView;

public final class DialogStatusWheelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btConfirm;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ClassStatusFilterView picker;

  private DialogStatusWheelsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btConfirm,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flTop, @NonNull ImageView icClose,
      @NonNull ClassStatusFilterView picker) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.icClose = icClose;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusWheelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusWheelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout's own root, which
    // bind needs, while the parent still shapes the layout parameters. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_status_wheels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusWheelsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run btConfirm, flBottom, flTop, ic_close, picker, so if flTop and picker are both
    // absent the message names flTop.
    missingId: {
      id = R.id.btConfirm;
      FontTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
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

      id = R.id.picker;
      ClassStatusFilterView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The root cast is reached only after every lookup succeeds, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new DialogStatusWheelsBinding((LinearLayout) rootView, btConfirm, flBottom, flTop,
          icClose, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
