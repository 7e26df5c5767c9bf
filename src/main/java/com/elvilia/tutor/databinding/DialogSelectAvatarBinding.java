/*
 * Binds the avatar-source dialog layout: a ConstraintLayout root with three text views found under
 * the ids cancel, open_camera and open_gallery. Both inflate paths end in bind, which resolves the
 * three ids in order and builds the instance only when all three are found. Nothing changes after
 * construction.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView openCamera;

  @NonNull
  public final FontTextView openGallery;

  /**
   * Private and reached only from bind, once all three views are known to be non-null.
   */
  private DialogSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cancel, @NonNull FontTextView openCamera,
      @NonNull FontTextView openGallery) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If open_camera is missing, cancel has already been found but is discarded, and the exception
    // names open_camera.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.open_camera;
      FontTextView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      FontTextView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      return new DialogSelectAvatarBinding((ConstraintLayout) rootView, cancel, openCamera,
          openGallery);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
