/*
 * Binds the item_feedback_edit layout, giving typed access to an editable FontEditTextView, three
 * FontTextViews and a ConstraintLayout Group named titleGroup. inflate produces the root and
 * defers to bind, which looks up the five children by id and throws if any is absent, so callers
 * can use every public field without null checks.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFeedbackEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditTextView editFeedback;

  @NonNull
  public final FontTextView point;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references in the
   * layout.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final FontTextView tvTextCount;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemFeedbackEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditTextView editFeedback, @NonNull FontTextView point,
      @NonNull Group titleGroup, @NonNull FontTextView tvTextCount,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.point = point;
    this.titleGroup = titleGroup;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but does not attach; attaching here instead keeps
    // the item root as the view passed to bind.
    View root = inflater.inflate(R.layout.item_feedback_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackEditBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and lands on the error path, with id
    // still holding the lookup that returned null.
    missingId: {
      id = R.id.editFeedback;
      FontEditTextView editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.point;
      FontTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      FontTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemFeedbackEditBinding((ConstraintLayout) rootView, editFeedback, point,
          titleGroup, tvTextCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
