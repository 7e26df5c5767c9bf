/*
 * Gives typed access to the six views of the class-cancel layout: a submit FontTextView, a bottom
 * FrameLayout, a ScrollListenerScrollView, a RecyclerView, a StateLayout and a toolbar. inflate
 * builds R.layout.activity_class_cancel and hands the root to bind. bind checks every ID in
 * declaration order and throws a NullPointerException naming the first one absent, so a returned
 * binding holds only non-null references.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class ActivityClassCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btSubmit;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ScrollListenerScrollView miscScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final EpochToolbar titleBar;

  private ActivityClassCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btSubmit, @NonNull FrameLayout flBottom,
      @NonNull ScrollListenerScrollView miscScroll, @NonNull RecyclerView recycler,
      @NonNull StateLayout state, @NonNull EpochToolbar titleBar) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.flBottom = flBottom;
    this.miscScroll = miscScroll;
    this.recycler = recycler;
    this.state = state;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root for bind; attaching to parent,
    // when requested, is done on the next lines and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_class_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the error code after this block, carrying the failing id with it.
    missingId: {
      id = R.id.btSubmit;
      FontTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      // Like the other lookups, this searches only the views below rootView, so a misc_scroll that
      // was the root itself would not be found.
      id = R.id.misc_scroll;
      ScrollListenerScrollView miscScroll = ViewBindings.findChildViewById(rootView, id);
      if (miscScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last and throws ClassCastException for any other root
      // type.
      return new ActivityClassCancelBinding((ConstraintLayout) rootView, btSubmit, flBottom,
          miscScroll, recycler, state, titleBar);
    }
    // For example, a layout missing both recycler and title_bar produces a message naming
    // recycler, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
