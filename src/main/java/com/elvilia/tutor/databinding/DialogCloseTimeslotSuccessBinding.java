/*
 * Wraps the R.layout.dialog_close_timeslot_success layout, a FrameLayout root with two
 * FontTextViews, a plain View and two LinearLayout groups. inflate builds the tree and delegates
 * to bind. bind finds each of the five children by id in declaration order and calls the private
 * constructor only if all are present. Otherwise it throws a NullPointerException that names the
 * first absent id.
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

public final class DialogCloseTimeslotSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final FontTextView classTime;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout multipleTimeSlots;

  /**
   * Both this group and multipleTimeSlots are bound together; the binding itself does not change
   * which one is visible.
   */
  @NonNull
  public final LinearLayout singleTimeSlot;

  private DialogCloseTimeslotSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnOk, @NonNull FontTextView classTime, @NonNull View dividerTop,
      @NonNull LinearLayout multipleTimeSlots, @NonNull LinearLayout singleTimeSlot) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.classTime = classTime;
    this.dividerTop = dividerTop;
    this.multipleTimeSlots = multipleTimeSlots;
    this.singleTimeSlot = singleTimeSlot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseTimeslotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTimeslotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here; attachToParent is applied by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close_timeslot_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTimeslotSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake_case resource ids such as btn_ok map to camelCase fields; id is set before each
      // lookup so a failure reports this exact resource.
      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.class_time;
      FontTextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.multiple_time_slots;
      LinearLayout multipleTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (multipleTimeSlots == null) {
        break missingId;
      }

      id = R.id.single_time_slot;
      LinearLayout singleTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (singleTimeSlot == null) {
        break missingId;
      }

      // All five lookups have passed at this point; the root cast requires the layout root to be a
      // FrameLayout.
      return new DialogCloseTimeslotSuccessBinding((FrameLayout) rootView, btnOk, classTime,
          dividerTop, multipleTimeSlots, singleTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking single_time_slot the message reads "Missing required view with ID:
    // com.elvilia.tutor:id/single_time_slot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
