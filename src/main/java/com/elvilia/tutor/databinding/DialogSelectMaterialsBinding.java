/*
 * Binds the materials-source dialog layout: a ConstraintLayout root with four text views and one
 * divider View. inflate builds R.layout.dialog_select_materials and hands it to bind. bind
 * resolves cancel, materials_divider, open_albums, open_camera and open_files in that order and
 * creates the instance only when all five are present. Otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class DialogSelectMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cancel;

  /**
   * Found under the id materials_divider and typed as plain View, so any view class may sit under
   * that id.
   */
  @NonNull
  public final View materialsDivider;

  @NonNull
  public final FontTextView openAlbums;

  /**
   * The ids cancel and open_camera are the same R.id constants the avatar dialog binding uses.
   * Lookups stay apart because each search runs only under the root passed to bind.
   */
  @NonNull
  public final FontTextView openCamera;

  @NonNull
  public final FontTextView openFiles;

  private DialogSelectMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cancel, @NonNull View materialsDivider,
      @NonNull FontTextView openAlbums, @NonNull FontTextView openCamera,
      @NonNull FontTextView openFiles) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.materialsDivider = materialsDivider;
    this.openAlbums = openAlbums;
    this.openCamera = openCamera;
    this.openFiles = openFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the dialog's own root; any attaching
    // is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMaterialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, when open_albums is absent, the lookups for cancel and materials_divider
    // succeed, and the break leaves id at R.id.open_albums for the message.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.materials_divider;
      View materialsDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialsDivider == null) {
        break missingId;
      }

      id = R.id.open_albums;
      FontTextView openAlbums = ViewBindings.findChildViewById(rootView, id);
      if (openAlbums == null) {
        break missingId;
      }

      id = R.id.open_camera;
      FontTextView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_files;
      FontTextView openFiles = ViewBindings.findChildViewById(rootView, id);
      if (openFiles == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogSelectMaterialsBinding((ConstraintLayout) rootView, cancel, materialsDivider,
          openAlbums, openCamera, openFiles);
    }
    // Only a break gets here, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
