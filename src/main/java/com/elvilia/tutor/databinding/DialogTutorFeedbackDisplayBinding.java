/*
 * Wraps the dialog_tutor_feedback_display layout, a LinearLayout root with a top frame, a close
 * icon and a RecyclerView, in typed final fields. Both inflate overloads end in bind, which
 * resolves each id once. llContainer is the root itself rather than a looked-up child.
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

public final class DialogTutorFeedbackDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recycler;

  private DialogTutorFeedbackDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView icClose, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.icClose = icClose;
    this.llContainer = llContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorFeedbackDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorFeedbackDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind expects. Attachment is
    // then manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutor_feedback_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorFeedbackDisplayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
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

      // There is no lookup here: llContainer is the root, so it cannot be reported missing and is
      // the same object getRoot returns. The cast sits before the recycler check, so a root that
      // is not a LinearLayout throws ClassCastException even if recycler is also absent.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogTutorFeedbackDisplayBinding((LinearLayout) rootView, flTop, icClose,
          llContainer, recycler);
    }
    // id still holds the first failed lookup, checked in the order flTop, ic_close, recycler, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
