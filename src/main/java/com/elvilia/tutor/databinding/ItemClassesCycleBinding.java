/*
 * Holds typed references to the views of the item_classes_cycle layout, so callers reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and then hand it
 * to bind. bind finds each required child by id and only then calls the private constructor, so
 * every instance has all fields set. The root ConstraintLayout is exposed twice: through getRoot
 * and as clCycleLayout, because bind assigns the root to both. The other fields are views under
 * that root, among them a CustomViewPager, an IndicatorView and left and right image buttons
 * inside frame layouts.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.pager.CustomViewPager;
import com.elvilia.tutor.commonui.pager.indicator.IndicatorView;

public final class ItemClassesCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCycleLayout;

  @NonNull
  public final View edgeLine;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final CustomViewPager pager;

  private ItemClassesCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCycleLayout, @NonNull View edgeLine,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull ImageButton ibLeft,
      @NonNull ImageButton ibRight, @NonNull IndicatorView indicator,
      @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.clCycleLayout = clCycleLayout;
    this.edgeLine = edgeLine;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout parameters
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root while keeping it detached.
    // Attaching happens separately below, so bind sees the same root either way. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_classes_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesCycleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root itself serves as clCycleLayout. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout clCycleLayout = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the code after the block name the right view.
      // Lookups run in field order, so if flLeft and ibRight are both absent, the error names
      // flLeft.
      id = R.id.edgeLine;
      View edgeLine = ViewBindings.findChildViewById(rootView, id);
      if (edgeLine == null) {
        break missingId;
      }

      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ibLeft;
      ImageButton ibLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ibRight;
      ImageButton ibRight = ViewBindings.findChildViewById(rootView, id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded. At that point every constructor
      // argument is non-null, matching the @NonNull fields.
      return new ItemClassesCycleBinding((ConstraintLayout) rootView, clCycleLayout, edgeLine,
          flLeft, flRight, ibLeft, ibRight, indicator, pager);
    }
    // id still holds the value from the lookup that returned null. getResourceName turns it into
    // the full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
