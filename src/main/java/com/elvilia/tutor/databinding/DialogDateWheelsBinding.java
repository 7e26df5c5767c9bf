/*
 * Gives typed access to R.layout.dialog_date_wheels, a LinearLayout root with a FontTextView, two
 * FrameLayouts, an ImageView and a ClassDateFilterView. inflate builds the tree and passes it to
 * bind. bind finds the five children by id in a fixed order and calls the private constructor only
 * when all are present, so every field comes from a found view. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import com.elvilia.tutor.home.view.ClassDateFilterView;

public final class DialogDateWheelsBinding implements ViewBinding {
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

  /**
   * The view with id picker must be a ClassDateFilterView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ClassDateFilterView picker;

  private DialogDateWheelsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btConfirm, @NonNull FrameLayout flBottom, @NonNull FrameLayout flTop,
      @NonNull ImageView icClose, @NonNull ClassDateFilterView picker) {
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
  public static DialogDateWheelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateWheelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent, if any, contributes only layout parameters at this
    // point.
    View root = inflater.inflate(R.layout.dialog_date_wheels, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateWheelsBinding bind(@NonNull View rootView) {
    // id always names the lookup underway, so the code after the block reports the right view.
    int id;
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

      // ic_close is the resource name; the field is icClose.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.picker;
      ClassDateFilterView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // All five lookups succeeded; throws ClassCastException if the root is not a LinearLayout.
      return new DialogDateWheelsBinding((LinearLayout) rootView, btConfirm, flBottom, flTop,
          icClose, picker);
    }
    // When picker is absent the message is "Missing required view with ID:
    // com.elvilia.tutor:id/picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
