/*
 * Exposes the parent and student images and labels of the user-identity layout as four typed
 * fields. inflate adds the layout's views directly to the given parent and binds with that parent
 * as root. bind can also be used alone on a view that already contains the four ids. Construction
 * succeeds only when every view is found; the first missing one stops the lookup and raises an
 * exception naming it.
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
import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

/**
 * A view binding for the layout view_user_identity
 */
public final class ViewUserIdentityBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's parent group, so getRoot returns that container rather
   * than a separate identity view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final FontTextView tvParent;

  @NonNull
  public final FontTextView tvStudent;

  private ViewUserIdentityBinding(@NonNull View rootView, @NonNull ImageView ivParent,
      @NonNull ImageView ivStudent, @NonNull FontTextView tvParent,
      @NonNull FontTextView tvStudent) {
    this.rootView = rootView;
    this.ivParent = ivParent;
    this.ivStudent = ivStudent;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewUserIdentityBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, because the two-argument inflate attaches when given
    // a non-null root.
    inflater.inflate(R.layout.view_user_identity, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewUserIdentityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order is ivParent, ivStudent, tvParent, tvStudent. If ivStudent is absent, id ends as
    // R.id.ivStudent and neither text view is searched for.
    missingId: {
      id = R.id.ivParent;
      ImageView ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvParent;
      FontTextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      FontTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field is null.
      return new ViewUserIdentityBinding(rootView, ivParent, ivStudent, tvParent, tvStudent);
    }
    // The name is taken from the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
