/*
 * Binds the R.layout.dialog_close_timeslot layout, whose root is a LinearLayout, to eight final
 * fields: five FontTextViews, a LinearLayout, a FrameLayout and an ImageView. The constructor is
 * private, so callers get an instance only through inflate or bind. inflate creates the view tree
 * and hands it to bind, which resolves every child by id before construction. A missing child
 * makes bind throw a NullPointerException carrying the resource name of that id, so no binding is
 * built with an unset field.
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

public final class DialogCloseTimeslotBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was inflated or passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btConfirm;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView classtime1;

  @NonNull
  public final FontTextView classtime2;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FontTextView title;

  private DialogCloseTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btConfirm, @NonNull FontTextView btnCancel,
      @NonNull FontTextView classtime1, @NonNull FontTextView classtime2,
      @NonNull LinearLayout flBottom, @NonNull FrameLayout flTop, @NonNull ImageView icClose,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btnCancel = btnCancel;
    this.classtime1 = classtime1;
    this.classtime2 = classtime2;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.icClose = icClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-derived layout parameters and
   * is left detached.
   */
  @NonNull
  public static DialogCloseTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attachment happens in the next
    // step, and only when requested.
    View root = inflater.inflate(R.layout.dialog_close_timeslot, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTimeslotBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that failed.
    int id;
    missingId: {
      id = R.id.btConfirm;
      FontTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.flBottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // The resource is ic_close while the field is icClose; a failure here is reported under the
      // resource name, for example "com.elvilia.tutor:id/ic_close".
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view passed in becomes rootView; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogCloseTimeslotBinding((LinearLayout) rootView, btConfirm, btnCancel,
          classtime1, classtime2, flBottom, flTop, icClose, title);
    }
    // Turns the numeric id saved before the failed lookup back into its package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
