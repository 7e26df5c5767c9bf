/*
 * Binds the children of the classes layout to typed fields, so callers reach the app bar, list,
 * refresh header, state layout and refresh container without repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id
 * and calls the private constructor only after every lookup succeeds, so each field of a returned
 * instance points at a view that exists. If any child is absent, no instance is made and an
 * exception names the first missing id.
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

public final class FragmentClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View bgHeader;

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
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found to be non-null.
   */
  private FragmentClassesBinding(@NonNull FrameLayout rootView,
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
    // The FrameLayout that holds every bound child, returned as the top of the tree for the caller
    // to display.
    return rootView;
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the returned view is
    // the layout's own root rather than the parent, which bind needs. If attachToParent is true
    // with a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one; with both recycler and swipe absent it reports recycler.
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

      // The root itself must be a FrameLayout; any other root type fails here with
      // ClassCastException even after all children were found.
      return new FragmentClassesBinding((FrameLayout) rootView, appbarLayout, bgHeader, divider,
          recycler, refreshHeader, space, state, swipe);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, so the message
    // tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
