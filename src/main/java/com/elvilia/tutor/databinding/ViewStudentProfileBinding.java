/*
 * Holds typed references to the content and description text views of the student-profile layout.
 * inflate adds the layout's views into the given parent and binds against that parent, which then
 * serves as the root. bind returns a binding only when both ids are present, and throws with the
 * name of the first missing id otherwise.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

/**
 * A view binding for the layout view_student_profile
 */
public final class ViewStudentProfileBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller supplied, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDesc;

  private ViewStudentProfileBinding(@NonNull View rootView, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDesc) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewStudentProfileBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this call attaches the views to it; the returned view is not needed
    // because binding uses parent.
    inflater.inflate(R.layout.view_student_profile, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewStudentProfileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If tvContent is missing, id is R.id.tvContent at the break, tvDesc is skipped, and the
    // message names tvContent.
    missingId: {
      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewStudentProfileBinding(rootView, tvContent, tvDesc);
    }
    // The name lookup runs only when a view is missing, turning the numeric id into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
