/*
 * Gives typed access to the icon, title text and vertical line of one timeline date header whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind resolves the three children in order and either returns a
 * binding or throws naming the first missing id.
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

public final class ItemTimelineDateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final FontTextView dateTitle;

  @NonNull
  public final View verticalLine;

  private ItemTimelineDateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dateIcon, @NonNull FontTextView dateTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.dateTitle = dateTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDateTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the view that was not
    // found.
    missingId: {
      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_title;
      FontTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // Typed as plain View, so whatever view carries this id is accepted.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTimelineDateTitleBinding((ConstraintLayout) rootView, dateIcon, dateTitle,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
