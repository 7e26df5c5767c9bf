/*
 * Gives typed access to the three views of the login input layout: its bordered background, the
 * formatted text field and the password-eye image. inflate places the layout's views directly
 * inside the supplied parent and binds against that same parent. bind checks the views in a fixed
 * order and throws on the first one that is absent, so every instance holds all three.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FormattedEditText;
import com.elvilia.tutor.login.view.TitleBorderLayout;

import java.util.Objects;

/**
 * A view binding for the layout view_login_input
 */
public final class ViewLoginInputBinding implements ViewBinding {
  /**
   * After inflate this is the parent the views were added to, so getRoot returns the caller's own
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TitleBorderLayout loginInputBg;

  @NonNull
  public final FormattedEditText loginInputEdit;

  @NonNull
  public final ImageView loginPasswordEye;

  private ViewLoginInputBinding(@NonNull View rootView, @NonNull TitleBorderLayout loginInputBg,
      @NonNull FormattedEditText loginInputEdit, @NonNull ImageView loginPasswordEye) {
    this.rootView = rootView;
    this.loginInputBg = loginInputBg;
    this.loginInputEdit = loginInputEdit;
    this.loginPasswordEye = loginPasswordEye;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewLoginInputBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views to it, which is why the binding
    // is built on parent and not on the returned view.
    inflater.inflate(R.layout.view_login_input, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewLoginInputBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is background, edit field, then eye. For example, if only login_password_eye is
    // missing, id ends as R.id.login_password_eye and the exception names it.
    missingId: {
      id = R.id.login_input_bg;
      TitleBorderLayout loginInputBg = ViewBindings.findChildViewById(rootView, id);
      if (loginInputBg == null) {
        break missingId;
      }

      id = R.id.login_input_edit;
      FormattedEditText loginInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEdit == null) {
        break missingId;
      }

      id = R.id.login_password_eye;
      ImageView loginPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEye == null) {
        break missingId;
      }

      // Only reached when none of the three lookups returned null.
      return new ViewLoginInputBinding(rootView, loginInputBg, loginInputEdit, loginPasswordEye);
    }
    // The resource name is looked up only on the failure path, using whichever id was assigned
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
