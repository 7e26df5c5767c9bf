/*
 * Binds the item_daily_class_title layout, a FrameLayout root wrapping a single FontTextView.
 * inflate goes through bind, which either finds that text view under the root or throws
 * NullPointerException naming its id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemDailyClassTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView dailyClassTitle;

  private ItemDailyClassTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView dailyClassTitle) {
    this.rootView = rootView;
    this.dailyClassTitle = dailyClassTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_daily_class_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyClassTitleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dailyClassTitle;
      // There is only one lookup, so any missing-view error from this class names dailyClassTitle.
      FontTextView dailyClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyClassTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is some other type,
      // even when the text view was found.
      return new ItemDailyClassTitleBinding((FrameLayout) rootView, dailyClassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
