/*
 * Exposes the views of R.layout.dialog_close_timeslot_weekly, a LinearLayout root holding four
 * FontTextViews, a FrameLayout, an ImageView and a LinearLayout, as public final fields. The two
 * inflate overloads converge on bind, and bind is the only caller of the private constructor, so
 * each field is set for the life of the binding. bind resolves the seven children one after
 * another. It aborts with a NullPointerException naming the first id it cannot find.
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

public final class DialogCloseTimeslotWeeklyBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed through getRoot as a LinearLayout.
   */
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

  /**
   * Only the container is bound; views inside it are not reachable through separate fields of this
   * binding.
   */
  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final FontTextView title;

  private DialogCloseTimeslotWeeklyBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseTimeslotWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTimeslotWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the root pick up that parent's layout parameters
    // without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_close_timeslot_weekly, parent, false);
    // Requires a non-null parent; with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTimeslotWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first and breaks out of the labeled block on null, skipping
    // construction and falling through to the error path.
    int id;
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

      // Resource names use snake_case where the fields use camelCase: ic_close becomes icClose
      // here, and options_group becomes optionsGroup below.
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

      // Only reached with all seven children found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogCloseTimeslotWeeklyBinding((LinearLayout) rootView, btConfirm, classtime1,
          classtime2, flTop, icClose, optionsGroup, title);
    }
    // Converts the saved id into a readable resource name such as
    // "com.elvilia.tutor:id/options_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
