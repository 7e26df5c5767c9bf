/*
 * Holds typed references to the views of the activity_my_profile layout. inflate creates that
 * layout and passes its root to bind, which looks up ten children by id, builds the binding only
 * when all are present, and otherwise throws a NullPointerException naming the first missing id.
 * The references are final and fixed to the tree bind was given.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpochToolbar editTitleBar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llStageAndSubject;

  @NonNull
  public final ScrollListenerScrollView miscScroll;

  @NonNull
  public final FontTextView tvBirthday;

  @NonNull
  public final FontTextView tvEducation;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvGender;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvSchool;

  /**
   * Private so that only bind constructs it, after every lookup has succeeded; seven parameters
   * are FontTextView, so an argument swap in bind would compile and bind the wrong text views.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpochToolbar editTitleBar, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llStageAndSubject, @NonNull ScrollListenerScrollView miscScroll,
      @NonNull FontTextView tvBirthday, @NonNull FontTextView tvEducation,
      @NonNull FontTextView tvEmail, @NonNull FontTextView tvGender, @NonNull FontTextView tvName,
      @NonNull FontTextView tvSchool) {
    this.rootView = rootView;
    this.editTitleBar = editTitleBar;
    this.ivPhoto = ivPhoto;
    this.llStageAndSubject = llStageAndSubject;
    this.miscScroll = miscScroll;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root, not the parent, which bind then
    // receives.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // A break jumps past the return below to the error path, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.edit_title_bar;
      EpochToolbar editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // Assigning the generic result casts it to ImageView, so a view with this id but another
      // class throws ClassCastException here.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llStageAndSubject;
      LinearLayout llStageAndSubject = ViewBindings.findChildViewById(rootView, id);
      if (llStageAndSubject == null) {
        break missingId;
      }

      id = R.id.misc_scroll;
      ScrollListenerScrollView miscScroll = ViewBindings.findChildViewById(rootView, id);
      if (miscScroll == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      FontTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      FontTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      FontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      FontTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      FontTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast of rootView runs only after all ten children are found; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, editTitleBar, ivPhoto,
          llStageAndSubject, miscScroll, tvBirthday, tvEducation, tvEmail, tvGender, tvName,
          tvSchool);
    }
    // The message names the view, e.g. "com.elvilia.tutor:id/tvEmail", instead of giving its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // id is always the first failed lookup in order, so with ivPhoto and tvName both absent only
    // ivPhoto is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
