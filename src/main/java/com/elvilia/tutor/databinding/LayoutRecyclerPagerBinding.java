/*
 * Wraps the layout_recycler_pager view tree, exposing its root FrameLayout and the RecyclerView
 * with ID recycler. Both inflate methods build the tree and finish through bind, so both paths
 * check that the recycler child is present. If it is not, bind throws NullPointerException with
 * the ID's resource name.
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

public final class LayoutRecyclerPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private LayoutRecyclerPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent layout params applied, since inflation gets a
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerPagerBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, so control reaches the throw below with id
    // still holding R.id.recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new LayoutRecyclerPagerBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
