/*
 * Maps the dialog_tutor_feedback layout to typed final fields: a confirm text, top and bottom
 * frames, a close icon and a RecyclerView under a LinearLayout root. Both inflate overloads hand
 * the fresh root to bind, and bind can also wrap a root inflated elsewhere. The five ids are
 * resolved once, in order, and a single missing one aborts the whole binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogTutorFeedbackBinding implements ViewBinding {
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
  public final RecyclerView recycler;

  private DialogTutorFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btConfirm, @NonNull FrameLayout flBottom, @NonNull FrameLayout flTop,
      @NonNull ImageView icClose, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.icClose = icClose;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the layout root instead of the parent, which bind
    // needs. A requested attachment is done afterwards and fails at addView on a null parent.
    View root = inflater.inflate(R.layout.dialog_tutor_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The order is btConfirm, flBottom, flTop, ic_close, recycler, so with flTop and recycler both
    // missing the message names flTop.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all ids are present.
      return new DialogTutorFeedbackBinding((LinearLayout) rootView, btConfirm, flBottom, flTop,
          icClose, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
