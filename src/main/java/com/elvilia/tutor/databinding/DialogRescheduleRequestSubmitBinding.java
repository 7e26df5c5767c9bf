/*
 * Wraps the request-submit dialog layout in one object of final references: a FrameLayout root
 * with two images and four text views. inflate creates the tree from
 * R.layout.dialog_reschedule_request_submit and delegates to bind. bind can also be called on an
 * existing tree. Lookups run in field order, and the first missing id ends the search with a
 * NullPointerException that names that resource.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogRescheduleRequestSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btGotIt;

  /**
   * Found under the id chat_name; the field takes the camel-case form, and so do the two avatar
   * fields.
   */
  @NonNull
  public final FontTextView chatName;

  @NonNull
  public final ImageView studentAvatar;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private DialogRescheduleRequestSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btGotIt, @NonNull FontTextView chatName,
      @NonNull ImageView studentAvatar, @NonNull ImageView teacherAvatar,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.chatName = chatName;
    this.studentAvatar = studentAvatar;
    this.teacherAvatar = teacherAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and gets no container layout params.
   */
  @NonNull
  public static DialogRescheduleRequestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRescheduleRequestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the new root, which bind needs; any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_reschedule_request_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRescheduleRequestSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if teacher_avatar is absent, btGotIt, chatName and studentAvatar are found
    // first. The break then leaves id at R.id.teacher_avatar, and the message carries that name.
    missingId: {
      id = R.id.btGotIt;
      FontTextView btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.chat_name;
      FontTextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.student_avatar;
      ImageView studentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (studentAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root view is a FrameLayout.
      return new DialogRescheduleRequestSubmitBinding((FrameLayout) rootView, btGotIt, chatName,
          studentAvatar, teacherAvatar, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
