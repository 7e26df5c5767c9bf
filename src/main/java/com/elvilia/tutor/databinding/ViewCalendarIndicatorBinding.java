/*
 * Binds the view_calendar_indicator layout, exposing four plain Views with IDs vFirstSelected,
 * vFirstUnSelected, vSecondSelected and vSecondUnSelected. inflate adds the layout's views into
 * the supplied parent and then binds that parent, so the caller's view group becomes the root.
 * bind requires all four children and fails on the first missing one.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

import java.util.Objects;

public final class ViewCalendarIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vFirstSelected;

  @NonNull
  public final View vFirstUnSelected;

  @NonNull
  public final View vSecondSelected;

  @NonNull
  public final View vSecondUnSelected;

  private ViewCalendarIndicatorBinding(@NonNull View rootView, @NonNull View vFirstSelected,
      @NonNull View vFirstUnSelected, @NonNull View vSecondSelected,
      @NonNull View vSecondUnSelected) {
    this.rootView = rootView;
    this.vFirstSelected = vFirstSelected;
    this.vFirstUnSelected = vFirstUnSelected;
    this.vSecondSelected = vSecondSelected;
    this.vSecondUnSelected = vSecondUnSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory, since it is both the inflation target and the view that gets bound.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated views become its children.
    inflater.inflate(R.layout.view_calendar_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups check the first pair, then the second pair. A break leaves id on the missing view,
    // so if vSecondSelected is absent the message names it and vSecondUnSelected is not checked.
    missingId: {
      id = R.id.vFirstSelected;
      View vFirstSelected = ViewBindings.findChildViewById(rootView, id);
      if (vFirstSelected == null) {
        break missingId;
      }

      id = R.id.vFirstUnSelected;
      View vFirstUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (vFirstUnSelected == null) {
        break missingId;
      }

      id = R.id.vSecondSelected;
      View vSecondSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSecondSelected == null) {
        break missingId;
      }

      id = R.id.vSecondUnSelected;
      View vSecondUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSecondUnSelected == null) {
        break missingId;
      }

      return new ViewCalendarIndicatorBinding(rootView, vFirstSelected, vFirstUnSelected,
          vSecondSelected, vSecondUnSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
