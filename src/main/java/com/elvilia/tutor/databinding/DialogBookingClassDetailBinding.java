/*
 * Gives typed access to the views of the booking class detail dialog layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its top
 * view to bind, which finds all eight required children by id, casts the top view to LinearLayout
 * and builds the instance. bind can also wrap a view that was inflated elsewhere. If a child is
 * missing, binding stops with a NullPointerException naming that id, so no instance is ever
 * created with a null field.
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

public final class DialogBookingClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView classTime;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FontTextView materials;

  @NonNull
  public final FontTextView reschedule;

  @NonNull
  public final FontTextView studentName;

  @NonNull
  public final FontTextView subject;

  @NonNull
  public final FontTextView title;

  private DialogBookingClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView classTime, @NonNull FrameLayout flTop, @NonNull ImageView icClose,
      @NonNull FontTextView materials, @NonNull FontTextView reschedule,
      @NonNull FontTextView studentName, @NonNull FontTextView subject,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.classTime = classTime;
    this.flTop = flTop;
    this.icClose = icClose;
    this.materials = materials;
    this.reschedule = reschedule;
    this.studentName = studentName;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive LayoutParams for the root from its layout
    // attributes, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached, so root is
    // always the layout's own top view and not the parent. Passing parent still lets the inflater
    // create matching LayoutParams. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_booking_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingClassDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call, and id still
    // holds the id that was not found. For example, if class_time and flTop are found but ic_close
    // is not, id equals R.id.ic_close when the exception is built.
    missingId: {
      id = R.id.class_time;
      FontTextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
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

      id = R.id.materials;
      FontTextView materials = ViewBindings.findChildViewById(rootView, id);
      if (materials == null) {
        break missingId;
      }

      id = R.id.reschedule;
      FontTextView reschedule = ViewBindings.findChildViewById(rootView, id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.student_name;
      FontTextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.subject;
      FontTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed, so every argument here is
      // non-null.
      return new DialogBookingClassDetailBinding((LinearLayout) rootView, classTime, flTop, icClose,
          materials, reschedule, studentName, subject, title);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable entry name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
