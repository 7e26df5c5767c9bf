/*
 * Binds the item_classes_header layout, which nests three other bound sections: a banner info
 * block, the classes cycle section and a lesson package block, plus a lesson package tip. bind
 * looks up each direct child by id in field order. For an included section, it passes the found
 * view to that section's own bind, which checks the section's children and can throw on its own.
 * The private constructor runs only after all ten references are resolved. The finished-class
 * container, right-side image and title bar use the same ids as ItemClassesTitleBinding.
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

public final class ItemClassesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view. Its own fields give access to the banner section's
   * views, and they were resolved when this binding was built.
   */
  @NonNull
  public final ItemBannerInfoBinding bannerInfoLayout;

  /**
   * Built by ItemClassesCycleBinding.bind on the included view, so the pager, indicator and arrow
   * buttons are reached through this field, for example clCycleLayout.pager.
   */
  @NonNull
  public final ItemClassesCycleBinding clCycleLayout;

  @NonNull
  public final ItemLessonPackageBinding clLessonPackage;

  @NonNull
  public final ConstraintLayout finishedClassContainer;

  @NonNull
  public final ImageView imgLessonsRight;

  @NonNull
  public final ItemLessonPackageTipBinding lessonPackageTipLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View viewBackground;

  private ItemClassesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBannerInfoBinding bannerInfoLayout,
      @NonNull ItemClassesCycleBinding clCycleLayout,
      @NonNull ItemLessonPackageBinding clLessonPackage,
      @NonNull ConstraintLayout finishedClassContainer, @NonNull ImageView imgLessonsRight,
      @NonNull ItemLessonPackageTipBinding lessonPackageTipLayout, @NonNull View statusBar,
      @NonNull ConstraintLayout tipsLayout, @NonNull ConstraintLayout titleBar,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.bannerInfoLayout = bannerInfoLayout;
    this.clCycleLayout = clCycleLayout;
    this.clLessonPackage = clLessonPackage;
    this.finishedClassContainer = finishedClassContainer;
    this.imgLessonsRight = imgLessonsRight;
    this.lessonPackageTipLayout = lessonPackageTipLayout;
    this.statusBar = statusBar;
    this.tipsLayout = tipsLayout;
    this.titleBar = titleBar;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout parameters. When attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_classes_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The view found here is the root of an included section. Binding it right away means a
      // missing view inside that section throws before any later header id is checked.
      id = R.id.bannerInfoLayout;
      View bannerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoLayout == null) {
        break missingId;
      }
      ItemBannerInfoBinding binding_bannerInfoLayout = ItemBannerInfoBinding.bind(bannerInfoLayout);

      id = R.id.clCycleLayout;
      View clCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCycleLayout == null) {
        break missingId;
      }
      // ItemClassesCycleBinding.bind casts this view to ConstraintLayout and requires its six
      // named children. So a header whose cycle section lacks, say, its pager fails here, and the
      // message names the pager id rather than a header id.
      ItemClassesCycleBinding binding_clCycleLayout = ItemClassesCycleBinding.bind(clCycleLayout);

      id = R.id.clLessonPackage;
      View clLessonPackage = ViewBindings.findChildViewById(rootView, id);
      if (clLessonPackage == null) {
        break missingId;
      }
      ItemLessonPackageBinding binding_clLessonPackage = ItemLessonPackageBinding.bind(clLessonPackage);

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

      id = R.id.lessonPackageTipLayout;
      View lessonPackageTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonPackageTipLayout == null) {
        break missingId;
      }
      // The tip section is bound after the lesson package section. With both broken, the package
      // section's error is the one reported.
      ItemLessonPackageTipBinding binding_lessonPackageTipLayout = ItemLessonPackageTipBinding.bind(lessonPackageTipLayout);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemClassesHeaderBinding((ConstraintLayout) rootView, binding_bannerInfoLayout,
          binding_clCycleLayout, binding_clLessonPackage, finishedClassContainer, imgLessonsRight,
          binding_lessonPackageTipLayout, statusBar, tipsLayout, titleBar, viewBackground);
    }
    // id holds the last value assigned, which is the id whose lookup returned null. That id is
    // then reported as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
