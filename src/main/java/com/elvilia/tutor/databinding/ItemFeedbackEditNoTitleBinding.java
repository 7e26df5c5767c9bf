/*
 * Binds the item_feedback_edit_no_title layout, holding only a FontEditTextView and a FontTextView
 * beside the root. inflate creates and optionally attaches the view, then bind resolves both
 * children by id and either returns a fully populated instance or throws, naming the absent view.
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
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFeedbackEditNoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditTextView editFeedback;

  @NonNull
  public final FontTextView tvTextCount;

  private ItemFeedbackEditNoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditTextView editFeedback, @NonNull FontTextView tvTextCount) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackEditNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackEditNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attachment to it is done separately
    // so that bind receives the new item view.
    View root = inflater.inflate(R.layout.item_feedback_edit_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackEditNoTitleBinding bind(@NonNull View rootView) {
    int id;
    // editFeedback is searched first: if both children are missing, the exception names
    // editFeedback and tvTextCount is never looked up.
    missingId: {
      id = R.id.editFeedback;
      FontEditTextView editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      FontTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      return new ItemFeedbackEditNoTitleBinding((ConstraintLayout) rootView, editFeedback,
          tvTextCount);
    }
    // Reached only by a break; the resource name of id, such as <package>:id/tvTextCount, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
