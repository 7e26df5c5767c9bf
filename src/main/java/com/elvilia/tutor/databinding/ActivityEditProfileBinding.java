/*
 * Builds typed references to the views of the activity_edit_profile layout, either by inflating
 * that layout or by wrapping a view tree the caller already has. Both inflate overloads end in
 * bind, which resolves fifteen child ids one after another and only then calls the private
 * constructor, so no instance exists with a missing child. A failed lookup makes bind throw a
 * NullPointerException naming that id instead of returning a partial binding. Every field is
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elvilia.tutor.home.view.EditProfileInputView;
import com.elvilia.tutor.home.view.UserNameLayout;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind obtains it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editAvatarContainer;

  @NonNull
  public final FrameLayout editCamera;

  @NonNull
  public final UserNameLayout editFullName;

  @NonNull
  public final ImageView editHeadBg;

  @NonNull
  public final ImageView editImageAvatar;

  @NonNull
  public final FrameLayout editImageAvatarContainer;

  @NonNull
  public final EditProfileInputView editProfileEmailName;

  @NonNull
  public final EditProfileInputView editProfileFirstName;

  @NonNull
  public final EditProfileInputView editProfileGrade;

  @NonNull
  public final LinearLayout editProfileInfo;

  @NonNull
  public final EditProfileInputView editProfileLastName;

  @NonNull
  public final EditProfileInputView editProfilePhoneNum;

  @NonNull
  public final FontTextView editProfileSave;

  @NonNull
  public final EpochToolbar editTitleBar;

  @NonNull
  public final ScrollListenerScrollView miscScroll;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editAvatarContainer, @NonNull FrameLayout editCamera,
      @NonNull UserNameLayout editFullName, @NonNull ImageView editHeadBg,
      @NonNull ImageView editImageAvatar, @NonNull FrameLayout editImageAvatarContainer,
      @NonNull EditProfileInputView editProfileEmailName,
      @NonNull EditProfileInputView editProfileFirstName,
      @NonNull EditProfileInputView editProfileGrade, @NonNull LinearLayout editProfileInfo,
      @NonNull EditProfileInputView editProfileLastName,
      @NonNull EditProfileInputView editProfilePhoneNum, @NonNull FontTextView editProfileSave,
      @NonNull EpochToolbar editTitleBar, @NonNull ScrollListenerScrollView miscScroll) {
    this.rootView = rootView;
    this.editAvatarContainer = editAvatarContainer;
    this.editCamera = editCamera;
    this.editFullName = editFullName;
    this.editHeadBg = editHeadBg;
    this.editImageAvatar = editImageAvatar;
    this.editImageAvatarContainer = editImageAvatarContainer;
    this.editProfileEmailName = editProfileEmailName;
    this.editProfileFirstName = editProfileFirstName;
    this.editProfileGrade = editProfileGrade;
    this.editProfileInfo = editProfileInfo;
    this.editProfileLastName = editProfileLastName;
    this.editProfilePhoneNum = editProfilePhoneNum;
    this.editProfileSave = editProfileSave;
    this.editTitleBar = editTitleBar;
    this.miscScroll = miscScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // A break leaves this block as soon as a lookup returns null, skipping the return and reaching
    // the error path with id still holding the id that failed.
    missingId: {
      // Lookup order decides which id is reported: if edit_camera and edit_head_bg are both
      // absent, the error names edit_camera because it is tried first.
      id = R.id.edit_avatar_container;
      // findChildViewById is generic, so assigning its result casts it to the local's declared
      // type; a view found under this id but of another class fails with ClassCastException here,
      // not with the missing-view message.
      ConstraintLayout editAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarContainer == null) {
        break missingId;
      }

      id = R.id.edit_camera;
      FrameLayout editCamera = ViewBindings.findChildViewById(rootView, id);
      if (editCamera == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      UserNameLayout editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_head_bg;
      ImageView editHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (editHeadBg == null) {
        break missingId;
      }

      id = R.id.edit_image_avatar;
      ImageView editImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editImageAvatar == null) {
        break missingId;
      }

      id = R.id.edit_image_avatar_container;
      FrameLayout editImageAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (editImageAvatarContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_name;
      EditProfileInputView editProfileEmailName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailName == null) {
        break missingId;
      }

      id = R.id.edit_profile_first_name;
      EditProfileInputView editProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstName == null) {
        break missingId;
      }

      id = R.id.edit_profile_grade;
      EditProfileInputView editProfileGrade = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGrade == null) {
        break missingId;
      }

      id = R.id.edit_profile_info;
      LinearLayout editProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInfo == null) {
        break missingId;
      }

      id = R.id.edit_profile_last_name;
      EditProfileInputView editProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLastName == null) {
        break missingId;
      }

      id = R.id.edit_profile_phone_num;
      EditProfileInputView editProfilePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneNum == null) {
        break missingId;
      }

      id = R.id.edit_profile_save;
      FontTextView editProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSave == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      EpochToolbar editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.misc_scroll;
      ScrollListenerScrollView miscScroll = ViewBindings.findChildViewById(rootView, id);
      if (miscScroll == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, editAvatarContainer,
          editCamera, editFullName, editHeadBg, editImageAvatar, editImageAvatarContainer,
          editProfileEmailName, editProfileFirstName, editProfileGrade, editProfileInfo,
          editProfileLastName, editProfilePhoneNum, editProfileSave, editTitleBar, miscScroll);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.elvilia.tutor:id/edit_camera".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first id whose lookup returned null;
    // NullPointerException is unchecked, so bind needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
