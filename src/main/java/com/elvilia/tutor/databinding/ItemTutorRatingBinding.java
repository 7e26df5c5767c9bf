/*
 * Gives typed access to a rating row made of an icon, two texts, a rating bar and a title under a
 * ConstraintLayout root. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and then pass the root to bind. bind resolves the five children in a fixed order and returns a
 * binding only when all are present; otherwise it throws, naming the first missing id.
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
import com.elvilia.tutor.commonui.ratingbar.BaseRatingBar;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemTutorRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final FontTextView point;

  /**
   * Typed as the app's BaseRatingBar, so a view with this id of any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final FontTextView ratingScore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup succeeds.
   */
  private ItemTutorRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQa,
      @NonNull FontTextView point, @NonNull BaseRatingBar rating, @NonNull FontTextView ratingScore,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivQa = ivQa;
    this.point = point;
    this.rating = rating;
    this.ratingScore = ratingScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout params without attaching the view;
    // attaching is done below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tutor_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so when a lookup returns null the break leaves id naming
    // that view for the message.
    missingId: {
      id = R.id.ivQa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.point;
      FontTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingScore;
      FontTextView ratingScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemTutorRatingBinding((ConstraintLayout) rootView, ivQa, point, rating,
          ratingScore, tvTitle);
    }
    // The raw int id is converted to its resource name so the exception reads as a view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
