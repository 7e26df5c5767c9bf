/*
 * Binds the views of the activity_consumption_details layout, including a SmartRefreshLayout and
 * an EpochSmartRefreshHeader, to final fields. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required id in a fixed order and builds the instance
 * only when all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConsumptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * refreshHeader and swipe are each found by their own id; bind does not check how the two views
   * are nested.
   */
  @NonNull
  public final EpochSmartRefreshHeader refreshHeader;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final EpochToolbar titleBar;

  @NonNull
  public final FontTextView tvNotes;

  private ActivityConsumptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull EpochSmartRefreshHeader refreshHeader,
      @NonNull StateLayout state, @NonNull SmartRefreshLayout swipe,
      @NonNull EpochToolbar titleBar, @NonNull FontTextView tvNotes) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.state = state;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the layout's top view for bind. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_consumption_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Because refreshHeader is checked before swipe, a layout missing both reports
      // refreshHeader.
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

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The id tv_notes maps to the field tvNotes.
      id = R.id.tv_notes;
      FontTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityConsumptionDetailsBinding((ConstraintLayout) rootView, recycler,
          refreshHeader, state, swipe, titleBar, tvNotes);
    }
    // Converts the failing id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
