/*
 * Binds the fragment_all_classes layout, a FrameLayout root holding a RecyclerView, a refresh
 * header, a StateLayout and a SmartRefreshLayout, to typed final fields. Both inflate overloads
 * return bind's result. bind looks the four ids up once in the order recycler, refreshHeader,
 * state, swipe, stopping at the first one that is absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EpochSmartRefreshHeader refreshHeader;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentAllClassesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull EpochSmartRefreshHeader refreshHeader,
      @NonNull StateLayout state, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.state = state;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and that root is
    // the view bind must receive. Attachment is done by hand and throws on a null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_all_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllClassesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If state and swipe were both missing, the exception would name state, since the block exits
    // at the first null.
    missingId: {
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

      // The FrameLayout cast runs only after all four lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentAllClassesBinding((FrameLayout) rootView, recycler, refreshHeader, state,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
