/*
 * Binds the layout_status_picker layout, whose views are inflated directly into a caller-supplied
 * parent; that parent then serves as the binding's root. bind finds the StatusFilterWheelsView
 * with ID status under the given root. If it is absent, bind throws NullPointerException naming
 * the ID.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.home.view.StatusFilterWheelsView;

import java.util.Objects;

public final class LayoutStatusPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusFilterWheelsView status;

  private LayoutStatusPickerBinding(@NonNull View rootView, @NonNull StatusFilterWheelsView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent, since this class offers no detached
    // form.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so bind runs on parent itself rather than on a
    // separate inflated root.
    inflater.inflate(R.layout.layout_status_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStatusPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status;
      StatusFilterWheelsView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new LayoutStatusPickerBinding(rootView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
