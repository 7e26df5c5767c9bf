/*
 * Gives typed access to the item_learn_more_epoch layout, a FrameLayout root with five required
 * children: a plain View at id background, an ImageView and three FontTextViews. inflate passes
 * the inflated view to bind, which looks each id up below the root in field order. It constructs
 * the binding only when all five are found; the first missing one ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemLearnMoreEpochBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icLearnMore;

  @NonNull
  public final FontTextView tvLeanMore;

  @NonNull
  public final FontTextView tvLearnMoreDesc;

  @NonNull
  public final FontTextView tvLearnMoreTitle;

  private ItemLearnMoreEpochBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ImageView icLearnMore, @NonNull FontTextView tvLeanMore,
      @NonNull FontTextView tvLearnMoreDesc, @NonNull FontTextView tvLearnMoreTitle) {
    this.rootView = rootView;
    this.background = background;
    this.icLearnMore = icLearnMore;
    this.tvLeanMore = tvLeanMore;
    this.tvLearnMoreDesc = tvLearnMoreDesc;
    this.tvLearnMoreTitle = tvLearnMoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnMoreEpochBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnMoreEpochBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_more_epoch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnMoreEpochBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // background is typed as View, so any widget with this id satisfies the lookup; only its
      // absence fails.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icLearnMore;
      ImageView icLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (icLearnMore == null) {
        break missingId;
      }

      // tvLeanMore is looked up by its own id, separate from tvLearnMoreDesc and tvLearnMoreTitle,
      // which are checked next.
      id = R.id.tvLeanMore;
      FontTextView tvLeanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeanMore == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreDesc;
      FontTextView tvLearnMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreDesc == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreTitle;
      FontTextView tvLearnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the unchecked root cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ItemLearnMoreEpochBinding((FrameLayout) rootView, background, icLearnMore,
          tvLeanMore, tvLearnMoreDesc, tvLearnMoreTitle);
    }
    // Example: if icLearnMore is missing, id was set to R.id.icLearnMore before the failed lookup,
    // so that name appears in the message and the three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
