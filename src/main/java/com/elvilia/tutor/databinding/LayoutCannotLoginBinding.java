/*
 * Gives typed access to the views of the layout_cannot_login layout. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id and returns a
 * holder, or throws an exception that names the first id it could not find. The root is stored
 * twice, as rootView and as clLogout, so both fields hold one ConstraintLayout.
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

public final class LayoutCannotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final FontTextView tvLogout;

  @NonNull
  public final FontTextView tvLogoutTitle;

  private LayoutCannotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogout, @NonNull ImageView ivLogout,
      @NonNull FontTextView tvLogout, @NonNull FontTextView tvLogoutTitle) {
    this.rootView = rootView;
    this.clLogout = clLogout;
    this.ivLogout = ivLogout;
    this.tvLogout = tvLogout;
    this.tvLogoutTitle = tvLogoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCannotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCannotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent, while a given parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_cannot_login, parent, false);
    // Passing true for attachToParent needs a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCannotLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first missing view, and
    // the lines after the block turn that id into the exception message.
    missingId: {
      ConstraintLayout clLogout = (ConstraintLayout) rootView;

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      FontTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      FontTextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      return new LayoutCannotLoginBinding((ConstraintLayout) rootView, clLogout, ivLogout,
          tvLogout, tvLogoutTitle);
    }
    // getResourceName gives a full name such as com.elvilia.tutor:id/tvLogout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
