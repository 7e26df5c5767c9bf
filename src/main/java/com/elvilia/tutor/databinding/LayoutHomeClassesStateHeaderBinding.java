/*
 * Gives typed access to the layout_home_classes_state_header layout: a ConstraintLayout root
 * holding a title bar, a container, an image and two plain views, edgeLine and statusBar. inflate
 * builds the tree detached and optionally adds it to a parent. bind looks up all five children by
 * id in order and returns the holder only if every one is found, otherwise it throws with the
 * first missing id.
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

public final class LayoutHomeClassesStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * statusBar.
   */
  @NonNull
  public final View edgeLine;

  @NonNull
  public final ConstraintLayout finishedClassContainer;

  @NonNull
  public final ImageView imgLessonsRight;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout titleBar;

  private LayoutHomeClassesStateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View edgeLine, @NonNull ConstraintLayout finishedClassContainer,
      @NonNull ImageView imgLessonsRight, @NonNull View statusBar,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.edgeLine = edgeLine;
    this.finishedClassContainer = finishedClassContainer;
    this.imgLessonsRight = imgLessonsRight;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeClassesStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeClassesStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header's ConstraintLayout; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_home_classes_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeClassesStateHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order edgeLine, finished_class_container, img_lessons_right,
    // statusBar, title_bar. With statusBar and title_bar both absent, the message names statusBar,
    // since the break leaves id at its value.
    missingId: {
      id = R.id.edgeLine;
      View edgeLine = ViewBindings.findChildViewById(rootView, id);
      if (edgeLine == null) {
        break missingId;
      }

      id = R.id.finished_class_container;
      // The generic findChildViewById takes its type from the variable, so a view with this id of
      // another type fails with ClassCastException at this assignment.
      ConstraintLayout finishedClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedClassContainer == null) {
        break missingId;
      }

      id = R.id.img_lessons_right;
      ImageView imgLessonsRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLessonsRight == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LayoutHomeClassesStateHeaderBinding((ConstraintLayout) rootView, edgeLine,
          finishedClassContainer, imgLessonsRight, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
