/*
 * Collects the grade-selection dialog's views behind a FrameLayout root: two text views, a plain
 * divider View, an image and a RecyclerView. inflate creates R.layout.dialog_select_grade and
 * passes it to bind. bind looks up the five ids in a fixed order and throws NullPointerException
 * naming the first absent one. The returned object holds only final references, so it reflects the
 * tree as it was at bind time and adds no state of its own.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogSelectGradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btSelect;

  /**
   * Declared as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as RecyclerView, so the view under this id must be that class or a subclass for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView tvSelectTitle;

  private DialogSelectGradeBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btSelect,
      @NonNull View divider, @NonNull ImageView icClose, @NonNull RecyclerView recycler,
      @NonNull FontTextView tvSelectTitle) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.divider = divider;
    this.icClose = icClose;
    this.recycler = recycler;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order btSelect, divider, icClose, recycler, tvSelectTitle. If both
    // icClose and tvSelectTitle were missing, only icClose would be reported.
    missingId: {
      id = R.id.btSelect;
      FontTextView btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      FontTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new DialogSelectGradeBinding((FrameLayout) rootView, btSelect, divider, icClose,
          recycler, tvSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
