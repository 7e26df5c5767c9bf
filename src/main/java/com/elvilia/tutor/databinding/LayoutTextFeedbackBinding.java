/*
 * Gives typed access to the title and content FontTextViews of layout_text_feedback. inflate adds
 * the layout's views straight into the given parent and binds that parent, so getRoot returns the
 * caller's own view group. bind checks feedbackContent first, then feedbackTitle.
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

public final class LayoutTextFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView feedbackContent;

  @NonNull
  public final FontTextView feedbackTitle;

  private LayoutTextFeedbackBinding(@NonNull View rootView, @NonNull FontTextView feedbackContent,
      @NonNull FontTextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_text_feedback, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that failed. If both views are missing, the message names
    // feedbackContent, because feedbackTitle is never searched.
    missingId: {
      id = R.id.feedbackContent;
      FontTextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      FontTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      return new LayoutTextFeedbackBinding(rootView, feedbackContent, feedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
