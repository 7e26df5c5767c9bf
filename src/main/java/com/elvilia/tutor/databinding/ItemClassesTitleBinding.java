/*
 * Gives typed access to the item_classes_title layout, whose FrameLayout root holds a title bar, a
 * right-side image and a finished-class container. Inflation always ends in bind. bind resolves
 * the three children in order and throws with the first missing id's resource name instead of
 * returning a partial binding.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

public final class ItemClassesTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout finishedClassContainer;

  @NonNull
  public final ImageView imgLessonsRight;

  @NonNull
  public final ConstraintLayout titleBar;

  private ItemClassesTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout finishedClassContainer, @NonNull ImageView imgLessonsRight,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.finishedClassContainer = finishedClassContainer;
    this.imgLessonsRight = imgLessonsRight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_classes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesTitleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Checks run in field order. If both finished_class_container and title_bar are absent, the
      // message names finished_class_container.
      id = R.id.finished_class_container;
      ConstraintLayout finishedClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedClassContainer == null) {
        break missingId;
      }

      id = R.id.img_lessons_right;
      ImageView imgLessonsRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLessonsRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all ids are found. A root of another type throws
      // ClassCastException here.
      return new ItemClassesTitleBinding((FrameLayout) rootView, finishedClassContainer,
          imgLessonsRight, titleBar);
    }
    // id is left at the value of the failed lookup, so the message reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
