/*
 * Binds the item_class_detail_tips layout, whose ConstraintLayout root doubles as the warning
 * container, holding a warning icon and warning text. The inflate overloads build the view and
 * hand it to bind. bind takes the container from the root itself, then looks up the icon and text
 * by id. It either returns a complete binding or throws naming the first id it could not find.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassDetailTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final FontTextView tvWarning;

  private ItemClassDetailTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarning, @NonNull ImageView ivWarning,
      @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.clWarning = clWarning;
    this.ivWarning = ivWarning;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_class_detail_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
   * ClassCastException before any missing id is reported. It is cast rather than looked up because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public static ItemClassDetailTipsBinding bind(@NonNull View rootView) {
    // The root layout itself is the warning container.
    ConstraintLayout clWarning = (ConstraintLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView and clWarning are passed as the same view.
      return new ItemClassDetailTipsBinding((ConstraintLayout) rootView, clWarning, ivWarning,
          tvWarning);
    }
    // Reached only through a break; id names the icon or text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
