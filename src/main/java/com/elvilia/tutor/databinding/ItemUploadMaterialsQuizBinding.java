/*
 * Gives typed access to a material upload row and a warning row, each a ConstraintLayout with an
 * image and a text, under a LinearLayout root. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent when asked, and then call bind. bind looks up all six
 * children in a fixed order and returns a binding only if all are found. If one is missing it
 * throws, naming the first missing id. Since every field is final and set once in the private
 * constructor, a binding keeps the same views for its whole life.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemUploadMaterialsQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both container fields are ConstraintLayouts, so their ids must mark views of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMaterial;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ImageView icUploadingMaterial;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final FontTextView tvUploadMaterialDesc;

  @NonNull
  public final FontTextView tvWarning;

  private ItemUploadMaterialsQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMaterial, @NonNull ConstraintLayout clWarning,
      @NonNull ImageView icUploadingMaterial, @NonNull ImageView ivWarning,
      @NonNull FontTextView tvUploadMaterialDesc, @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.clMaterial = clMaterial;
    this.clWarning = clWarning;
    this.icUploadingMaterial = icUploadingMaterial;
    this.ivWarning = ivWarning;
    this.tvUploadMaterialDesc = tvUploadMaterialDesc;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadMaterialsQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadMaterialsQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned root equal to the
    // inflated layout while still using the parent's layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_upload_materials_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadMaterialsQuizBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the error code
    // with id still set to the view not found.
    missingId: {
      // Order decides the message: if clWarning and tvWarning are both absent, the break after
      // clWarning fires first, so only clWarning is named.
      id = R.id.clMaterial;
      ConstraintLayout clMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clMaterial == null) {
        break missingId;
      }

      id = R.id.clWarning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.icUploadingMaterial;
      ImageView icUploadingMaterial = ViewBindings.findChildViewById(rootView, id);
      if (icUploadingMaterial == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvUploadMaterialDesc;
      FontTextView tvUploadMaterialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMaterialDesc == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemUploadMaterialsQuizBinding((LinearLayout) rootView, clMaterial, clWarning,
          icUploadingMaterial, ivWarning, tvUploadMaterialDesc, tvWarning);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
