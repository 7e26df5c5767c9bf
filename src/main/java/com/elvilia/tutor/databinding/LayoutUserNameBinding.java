/*
 * Binds layout_user_name into a parent view group, exposing the ImageView with ID misc_edit and
 * the FontTextView with ID misc_full_name. inflate attaches the layout to the parent and binds the
 * parent, which becomes the root. bind can also be called on any view already holding both
 * children.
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

public final class LayoutUserNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView miscEdit;

  @NonNull
  public final FontTextView miscFullName;

  private LayoutUserNameBinding(@NonNull View rootView, @NonNull ImageView miscEdit,
      @NonNull FontTextView miscFullName) {
    this.rootView = rootView;
    this.miscEdit = miscEdit;
    this.miscFullName = miscFullName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is why the next line binds parent itself.
    inflater.inflate(R.layout.layout_user_name, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserNameBinding bind(@NonNull View rootView) {
    int id;
    // misc_edit is searched before misc_full_name. The first one not found ends the block, and its
    // ID is turned into a resource name for the exception.
    missingId: {
      id = R.id.misc_edit;
      ImageView miscEdit = ViewBindings.findChildViewById(rootView, id);
      if (miscEdit == null) {
        break missingId;
      }

      id = R.id.misc_full_name;
      FontTextView miscFullName = ViewBindings.findChildViewById(rootView, id);
      if (miscFullName == null) {
        break missingId;
      }

      return new LayoutUserNameBinding(rootView, miscEdit, miscFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
