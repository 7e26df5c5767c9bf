/*
 * Gives typed access to the icon, title text and vertical line of a timeline row shown when no
 * more classes follow. It has the same fields, ids and root type as the date header binding, and
 * bind checks only those, so it accepts a view tree from either layout. Both inflate overloads
 * inflate this layout, optionally attach it, then call bind.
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

public final class ItemTimelineNoMoreClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final FontTextView dateTitle;

  @NonNull
  public final View verticalLine;

  private ItemTimelineNoMoreClassBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTimelineNoMoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineNoMoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below means attachToParent
    // true must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_no_more_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineNoMoreClassBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the error path reports the first missing
    // view in the order date_icon, date_title, vertical_line.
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
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws before any binding is made.
      return new ItemTimelineNoMoreClassBinding((ConstraintLayout) rootView, dateIcon, dateTitle,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
