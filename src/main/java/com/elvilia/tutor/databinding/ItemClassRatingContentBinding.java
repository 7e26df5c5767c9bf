/*
 * Binds the item_class_rating_content layout, a ConstraintLayout root with two FontTextViews,
 * tvContent and tvTitle. Both inflate overloads build the tree and end in bind, which looks up
 * tvContent and then tvTitle. bind either returns both references or throws naming the first id it
 * could not find, so a binding that is returned never holds null.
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

public final class ItemClassRatingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; only bind creates instances, and only once both text views have been found.
   */
  private ItemClassRatingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need parent LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand so that bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_class_rating_content, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassRatingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvTitle, so when both are absent the error names tvContent.
      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // A failure here leaves id as tvTitle, which the exception then reports.
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemClassRatingContentBinding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    // Resolves the id to its full resource name for the exception message, for example
    // com.elvilia.tutor:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
