/*
 * Gives typed access to the views of the all-classes layout, whose root is a LinearLayout holding
 * a FrameLayout fragment container and a toolbar. inflate builds the layout and passes its root to
 * bind, and bind can also be called on an existing view of that layout. bind requires both child
 * views to be present and otherwise throws an exception naming the missing ID.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;

public final class ActivityAllClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EpochToolbar loginTitleBar;

  @NonNull
  public final LinearLayout main;

  private ActivityAllClassesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull EpochToolbar loginTitleBar,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loginTitleBar = loginTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that bind gets the layout root; attaching, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClassesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.login_title_bar;
      EpochToolbar loginTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBar == null) {
        break missingId;
      }

      // main needs no lookup: it is the root view itself, so main and getRoot return the same
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAllClassesBinding((LinearLayout) rootView, fragmentContainer,
          loginTitleBar, main);
    }
    // Reached through a break, with id still holding the ID that failed; if both views are
    // missing, it names fragment_container, since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
