/*
 * Wraps the item_class_detail_feedback_title layout, exposing its student and tutor labels and the
 * indicator view beside each. The inflate overloads build the view tree and pass it to bind. bind
 * resolves four children in the order student indicator, tutor indicator, student label, tutor
 * label, stopping at the first that is absent. The result is either a binding with every reference
 * set or a NullPointerException naming the missing id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassDetailFeedbackTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View studentIndicator;

  @NonNull
  public final View tutorIndicator;

  @NonNull
  public final FontTextView tvStudent;

  @NonNull
  public final FontTextView tvTutor;

  private ItemClassDetailFeedbackTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View studentIndicator, @NonNull View tutorIndicator,
      @NonNull FontTextView tvStudent, @NonNull FontTextView tvTutor) {
    this.rootView = rootView;
    this.studentIndicator = studentIndicator;
    this.tutorIndicator = tutorIndicator;
    this.tvStudent = tvStudent;
    this.tvTutor = tvTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout rather than the parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_class_detail_feedback_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailFeedbackTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.studentIndicator;
      View studentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (studentIndicator == null) {
        break missingId;
      }

      id = R.id.tutorIndicator;
      View tutorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorIndicator == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      FontTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTutor;
      FontTextView tvTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvTutor == null) {
        break missingId;
      }

      // All four children exist at this point. The remaining requirement is that the root is a
      // ConstraintLayout, or the cast throws.
      return new ItemClassDetailFeedbackTitleBinding((ConstraintLayout) rootView, studentIndicator,
          tutorIndicator, tvStudent, tvTutor);
    }
    // For example, if both indicators are found but tvStudent is not, the message names tvStudent
    // and tvTutor is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
