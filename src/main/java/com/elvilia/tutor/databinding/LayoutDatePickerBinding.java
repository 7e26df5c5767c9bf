/*
 * Binds the layout_date_picker layout into a parent supplied by the caller instead of building a
 * separate root. inflate adds the layout's views straight into the parent, and bind then looks up
 * the month and year wheels under that parent. getRoot therefore returns the parent itself, and
 * there is no overload without a parent.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.picker.wheel.YearWheelView;
import com.elvilia.tutor.home.view.MonthFilterWheelsView;

public final class LayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MonthFilterWheelsView birthMonth;

  @NonNull
  public final YearWheelView birthYear;

  private LayoutDatePickerBinding(@NonNull View rootView, @NonNull MonthFilterWheelsView birthMonth,
      @NonNull YearWheelView birthYear) {
    this.rootView = rootView;
    this.birthMonth = birthMonth;
    this.birthYear = birthYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, unlike in the other bindings' inflate, because it becomes the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to the non-null parent, so the inflated views join the
    // parent's children and the returned view is ignored.
    inflater.inflate(R.layout.layout_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.birth_month;
      MonthFilterWheelsView birthMonth = ViewBindings.findChildViewById(rootView, id);
      if (birthMonth == null) {
        break missingId;
      }

      id = R.id.birth_year;
      YearWheelView birthYear = ViewBindings.findChildViewById(rootView, id);
      if (birthYear == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any container that holds
      // both wheels.
      return new LayoutDatePickerBinding(rootView, birthMonth, birthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
