/*
 * Binds the views of the activity_class_detail layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind, which resolves each required id in turn
 * before constructing the instance. An absent id stops binding with a NullPointerException naming
 * it, so an instance always carries all its views. The layout root must be a ConstraintLayout.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout flBottom is a ConstraintLayout. The field type follows the view declared here,
   * so a view of another class under R.id.flBottom fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final EpochToolbar titleBar;

  @NonNull
  public final FontTextView tvWarning;

  /**
   * Only bind calls this, once every view has been found, so no field is ever null.
   */
  private ActivityClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBottom, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull StateLayout state, @NonNull EpochToolbar titleBar,
      @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivWarning = ivWarning;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.state = state;
    this.titleBar = titleBar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. Attaching afterwards
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checks run in the order written. If both ivWarning and tvWarning are absent, the message
      // names ivWarning only.
      id = R.id.flBottom;
      ConstraintLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // The id title_bar maps to the field titleBar.
      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top view is not a
      // ConstraintLayout.
      return new ActivityClassDetailBinding((ConstraintLayout) rootView, flBottom, ivWarning,
          llBottom, recycler, state, titleBar, tvWarning);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/recycler, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
