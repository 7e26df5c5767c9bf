/*
 * Holds typed references to the six views of the edit-profile input layout, so callers can reach
 * them without their own lookups. inflate adds the layout's views straight into the given parent
 * and then binds against that parent, so the parent becomes the binding's root. bind can also be
 * called on its own with any view that already contains these children. bind looks the views up
 * one at a time and either returns a binding with every field set or throws, so no public field is
 * ever null once an instance exists.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

/**
 * A view binding for the layout view_edit_profile_input
 */
public final class ViewEditProfileInputBinding implements ViewBinding {
  /**
   * This is the view handed to bind; when the binding comes from inflate it is the caller's parent
   * group itself rather than a newly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout editInputContainer;

  @NonNull
  public final LinearLayout editInputCountryContainer;

  @NonNull
  public final FontEditTextView editProfileInputEdit;

  @NonNull
  public final FontTextView editProfileInputTitle;

  @NonNull
  public final FontTextView loginInputEditDesc;

  @NonNull
  public final FrameLayout vClickSpace;

  private ViewEditProfileInputBinding(@NonNull View rootView,
      @NonNull LinearLayout editInputContainer, @NonNull LinearLayout editInputCountryContainer,
      @NonNull FontEditTextView editProfileInputEdit, @NonNull FontTextView editProfileInputTitle,
      @NonNull FontTextView loginInputEditDesc, @NonNull FrameLayout vClickSpace) {
    this.rootView = rootView;
    this.editInputContainer = editInputContainer;
    this.editInputCountryContainer = editInputCountryContainer;
    this.editProfileInputEdit = editProfileInputEdit;
    this.editProfileInputTitle = editProfileInputTitle;
    this.loginInputEditDesc = loginInputEditDesc;
    this.vClickSpace = vClickSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewEditProfileInputBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewEditProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of failing later inside bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null; its
    // return value is unused because binding happens against parent.
    inflater.inflate(R.layout.view_edit_profile_input, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewEditProfileInputBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Example: if edit_input_container is found but edit_input_country_container is not, id holds
    // R.id.edit_input_country_container at the break. The remaining four lookups are skipped, and
    // the exception names that resource.
    missingId: {
      id = R.id.edit_input_container;
      LinearLayout editInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (editInputContainer == null) {
        break missingId;
      }

      id = R.id.edit_input_country_container;
      LinearLayout editInputCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (editInputCountryContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_input_edit;
      FontEditTextView editProfileInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInputEdit == null) {
        break missingId;
      }

      id = R.id.edit_profile_input_title;
      FontTextView editProfileInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInputTitle == null) {
        break missingId;
      }

      id = R.id.login_input_edit_desc;
      FontTextView loginInputEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEditDesc == null) {
        break missingId;
      }

      id = R.id.vClickSpace;
      FrameLayout vClickSpace = ViewBindings.findChildViewById(rootView, id);
      if (vClickSpace == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so the constructor never receives a null view.
      return new ViewEditProfileInputBinding(rootView, editInputContainer,
          editInputCountryContainer, editProfileInputEdit, editProfileInputTitle, loginInputEditDesc,
          vClickSpace);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id therefore fails at bind time instead of leaving a null
    // field to crash later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
