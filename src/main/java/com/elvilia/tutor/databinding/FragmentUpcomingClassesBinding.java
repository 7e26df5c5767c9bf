/*
 * Binds a layout with a FrameLayout root to typed references for an app bar, a header background,
 * a divider, a spacer, a list, a pull-to-refresh container with its header, and a state view.
 * Either inflate overload builds the view tree and passes its root to bind. bind checks eight ids
 * in a fixed order and returns a binding only when all are present. Otherwise it throws, naming
 * the first missing id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUpcomingClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id like the other views; its type comes from the Material library rather than the
   * platform.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View bgHeader;

  /**
   * divider and space are typed as plain View, so the layout may use any view class for them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EpochSmartRefreshHeader refreshHeader;

  @NonNull
  public final View space;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Private, so every instance is built by bind, which supplies only checked, non-null views.
   */
  private FragmentUpcomingClassesBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View bgHeader, @NonNull View divider,
      @NonNull RecyclerView recycler, @NonNull EpochSmartRefreshHeader refreshHeader,
      @NonNull View space, @NonNull StateLayout state, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bgHeader = bgHeader;
    this.divider = divider;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.space = space;
    this.state = state;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the inflater gets no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_upcoming_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingClassesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all eight failure checks; a successful pass returns
    // from inside it.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      EpochSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Even a view that only fills space is required: if it is absent, id is R.id.space, and
      // state and swipe are never looked up.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws a ClassCastException if the layout's top
      // element is not a FrameLayout.
      return new FragmentUpcomingClassesBinding((FrameLayout) rootView, appbarLayout, bgHeader,
          divider, recycler, refreshHeader, space, state, swipe);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
