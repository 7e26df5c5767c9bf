/*
 * Binds the item_feedback_class_info layout, a LinearLayout with three FontTextViews for student,
 * subject and time. inflate always finishes through bind. bind finds each text view under the root
 * in that order and throws NullPointerException naming the first id not found, so a returned
 * binding has all three set.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFeedbackClassInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvStudent;

  @NonNull
  public final FontTextView tvSubject;

  @NonNull
  public final FontTextView tvTime;

  private ItemFeedbackClassInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvStudent, @NonNull FontTextView tvSubject,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.tvStudent = tvStudent;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_feedback_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackClassInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Checks run student, subject, time. With tvSubject and tvTime both missing, the error names
      // tvSubject.
      id = R.id.tvStudent;
      FontTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      FontTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new ItemFeedbackClassInfoBinding((LinearLayout) rootView, tvStudent, tvSubject,
          tvTime);
    }
    // getResourceName expands the failed id into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
