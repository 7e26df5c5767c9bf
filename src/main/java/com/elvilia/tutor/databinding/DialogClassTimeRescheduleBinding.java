/*
 * Gives typed access to the views of the class time reschedule dialog layout, which has eleven
 * required children. These include two check rows for reschedule and cancel, each built from a
 * container, an image and a name label. The inflate overloads create the layout and pass its top
 * view to bind. bind finds every child in a fixed order, casts the top view to LinearLayout and
 * builds the instance. The first missing child ends binding with a NullPointerException naming
 * that id, so fields are non-null whenever an instance exists.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogClassTimeRescheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnNext;

  @NonNull
  public final LinearLayout cancelCheckContainer;

  /**
   * An ImageView and not a compound button, so it has no checked state of its own. Any checked or
   * unchecked look has to be set on it by its callers.
   */
  @NonNull
  public final ImageView cancelCheckbox;

  @NonNull
  public final LinearLayout classIn24hContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rescheduleCheckContainer;

  @NonNull
  public final ImageView rescheduleCheckbox;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvCancelCheckboxName;

  /**
   * A separate label from the reschedule row name, so banner text and option text can be changed
   * on their own.
   */
  @NonNull
  public final FontTextView tvRescheduleBanner;

  @NonNull
  public final FontTextView tvRescheduleCheckboxName;

  private DialogClassTimeRescheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnNext, @NonNull LinearLayout cancelCheckContainer,
      @NonNull ImageView cancelCheckbox, @NonNull LinearLayout classIn24hContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout rescheduleCheckContainer,
      @NonNull ImageView rescheduleCheckbox, @NonNull FontTextView title,
      @NonNull FontTextView tvCancelCheckboxName, @NonNull FontTextView tvRescheduleBanner,
      @NonNull FontTextView tvRescheduleCheckboxName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cancelCheckContainer = cancelCheckContainer;
    this.cancelCheckbox = cancelCheckbox;
    this.classIn24hContainer = classIn24hContainer;
    this.ivClose = ivClose;
    this.rescheduleCheckContainer = rescheduleCheckContainer;
    this.rescheduleCheckbox = rescheduleCheckbox;
    this.title = title;
    this.tvCancelCheckboxName = tvCancelCheckboxName;
    this.tvRescheduleBanner = tvRescheduleBanner;
    this.tvRescheduleCheckboxName = tvRescheduleCheckboxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassTimeRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container, and attaching it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassTimeRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but never attaches, so root is the layout's
    // top view that bind expects. Attaching follows only when asked, and it needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_class_time_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassTimeRescheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Lookups run from btnNext to tvRescheduleCheckboxName. A break leaves id at the failing
    // entry. For example, if btnNext, cancelCheckContainer and cancelCheckbox are found but
    // classIn24hContainer is not, the exception names classIn24hContainer, and the remaining seven
    // ids are never checked.
    missingId: {
      id = R.id.btnNext;
      FontTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cancelCheckContainer;
      LinearLayout cancelCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelCheckContainer == null) {
        break missingId;
      }

      id = R.id.cancelCheckbox;
      ImageView cancelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cancelCheckbox == null) {
        break missingId;
      }

      id = R.id.classIn24hContainer;
      LinearLayout classIn24hContainer = ViewBindings.findChildViewById(rootView, id);
      if (classIn24hContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rescheduleCheckContainer;
      LinearLayout rescheduleCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleCheckContainer == null) {
        break missingId;
      }

      id = R.id.rescheduleCheckbox;
      ImageView rescheduleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleCheckbox == null) {
        break missingId;
      }

      // findChildViewById searches only below this dialog's top view, so an id name that also
      // appears in other layouts still resolves to this dialog's own label.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancelCheckboxName;
      FontTextView tvCancelCheckboxName = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCheckboxName == null) {
        break missingId;
      }

      id = R.id.tvRescheduleBanner;
      FontTextView tvRescheduleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleBanner == null) {
        break missingId;
      }

      id = R.id.tvRescheduleCheckboxName;
      FontTextView tvRescheduleCheckboxName = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleCheckboxName == null) {
        break missingId;
      }

      // Every child was found before this point, and only now is the top view cast and the
      // instance created.
      return new DialogClassTimeRescheduleBinding((LinearLayout) rootView, btnNext,
          cancelCheckContainer, cancelCheckbox, classIn24hContainer, ivClose,
          rescheduleCheckContainer, rescheduleCheckbox, title, tvCancelCheckboxName,
          tvRescheduleBanner, tvRescheduleCheckboxName);
    }
    // The int id from the failed step is turned into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
