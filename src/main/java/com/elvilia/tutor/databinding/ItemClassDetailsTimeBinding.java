/*
 * Binds the item_class_details_time layout: a ConstraintLayout root with eleven required children,
 * made up of one inner ConstraintLayout, three ImageViews, one ImageButton and six FontTextViews.
 * Both inflate overloads build the view tree and pass it to bind. bind can also be called directly
 * on a tree that is already inflated. It looks up every child by id and either returns a binding
 * that holds all eleven references or throws on the first id it cannot find. Once built, the
 * binding holds only final references, so a new view tree needs a new binding.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemClassDetailsTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivConsultant;

  @NonNull
  public final ImageButton ivProfile;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final FontTextView tvConsultant;

  @NonNull
  public final FontTextView tvLessonStatus;

  @NonNull
  public final FontTextView tvSecondLessonStatus;

  @NonNull
  public final FontTextView tvStudent;

  @NonNull
  public final FontTextView tvSubject;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup; no
   * field is ever null.
   */
  private ItemClassDetailsTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull ImageView ivConsultant,
      @NonNull ImageButton ivProfile, @NonNull ImageView ivStudent, @NonNull ImageView ivSubject,
      @NonNull FontTextView tvConsultant, @NonNull FontTextView tvLessonStatus,
      @NonNull FontTextView tvSecondLessonStatus, @NonNull FontTextView tvStudent,
      @NonNull FontTextView tvSubject, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.ivConsultant = ivConsultant;
    this.ivProfile = ivProfile;
    this.ivStudent = ivStudent;
    this.ivSubject = ivSubject;
    this.tvConsultant = tvConsultant;
    this.tvLessonStatus = tvLessonStatus;
    this.tvSecondLessonStatus = tvSecondLessonStatus;
    this.tvStudent = tvStudent;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout attributes that need parent LayoutParams are dropped;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // and inflate returns the layout's own root; attaching it by hand keeps bind working on that
    // root and not on the parent.
    View root = inflater.inflate(R.layout.item_class_details_time, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailsTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id
    // holding the first view not found, checked in order from clTitleContainer to tvTime.
    missingId: {
      id = R.id.clTitleContainer;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself; null means
      // the bound tree has no view with this id.
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.ivConsultant;
      ImageView ivConsultant = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultant == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageButton ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.ivSubject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.tvConsultant;
      FontTextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tvLessonStatus;
      FontTextView tvLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondLessonStatus;
      FontTextView tvSecondLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLessonStatus == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      FontTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      FontTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemClassDetailsTimeBinding((ConstraintLayout) rootView, clTitleContainer,
          ivConsultant, ivProfile, ivStudent, ivSubject, tvConsultant, tvLessonStatus,
          tvSecondLessonStatus, tvStudent, tvSubject, tvTime);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.elvilia.tutor:id/tvTime when only tvTime is absent, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
