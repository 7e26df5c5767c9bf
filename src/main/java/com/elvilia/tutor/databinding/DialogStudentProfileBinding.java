/*
 * Holds typed, final references into the dialog_student_profile layout: a top frame, a close icon,
 * a list and a text view under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves each id once, so the fields stay tied to the single view tree passed in. llContainer is
 * not a separate child but the root itself.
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

public final class DialogStudentProfileBinding implements ViewBinding {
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

  @NonNull
  public final FontTextView tvGotIt;

  private DialogStudentProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView icClose, @NonNull LinearLayout llContainer, @NonNull RecyclerView recycler,
      @NonNull FontTextView tvGotIt) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.icClose = icClose;
    this.llContainer = llContainer;
    this.recycler = recycler;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // relies on. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The checks run flTop, ic_close, recycler, tv_got_it, and the first absent one is the one
    // named in the exception.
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

      // The root doubles as llContainer, so getRoot and llContainer return the same object. This
      // cast runs before recycler is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when later ids are also missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      FontTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogStudentProfileBinding((LinearLayout) rootView, flTop, icClose, llContainer,
          recycler, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
