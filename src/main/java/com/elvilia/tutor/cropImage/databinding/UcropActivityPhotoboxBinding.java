/*
 * Binds the ucrop_activity_photobox layout. Its RelativeLayout root carries a Button, a toolbar
 * FrameLayout, an ImageView, a UCropView and a FrameLayout named ucropFrame. inflate builds the
 * tree and hands it to bind, which looks up the five children by id in a fixed order. If any
 * lookup fails, bind throws, naming the first missing child. The root is stored twice, as rootView
 * and as ucropPhotobox, so both fields refer to the same object.
 */
package com.elvilia.tutor.cropImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.cropimage.ucrop.view.UCropView;

import unnamed.hj1;
import unnamed.wi1;

/**
 * A view binding class for the layout ucrop_activity_photobox.
 *
 */
public final class UcropActivityPhotoboxBinding implements ViewBinding {
  /**
   * Same object as ucropPhotobox; getRoot returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCrop;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivCropBack;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field is never a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout ucropPhotobox;

  private UcropActivityPhotoboxBinding(
    @NonNull RelativeLayout rootView,
      @NonNull Button btCrop,
      @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivCropBack,
      @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox
  ) {
    this.rootView = rootView;
    this.btCrop = btCrop;
    this.flToolbar = flToolbar;
    this.ivCropBack = ivCropBack;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception below names exactly the lookup
    // that returned null, and the later lookups are skipped.
    missingId: {
      id = wi1.bt_crop;
      // Only descendants of rootView are searched, so these five ids must be on children and
      // cannot be on the root.
      Button btCrop = ViewBindings.findChildViewById(rootView, id);
      if (btCrop == null) {
        break missingId;
      }

      id = wi1.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = wi1.iv_crop_back;
      ImageView ivCropBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCropBack == null) {
        break missingId;
      }

      id = wi1.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = wi1.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The root view is the photobox layout itself.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      // The same root reference fills both the rootView and ucropPhotobox parameters.
      return new UcropActivityPhotoboxBinding(ucropPhotobox, btCrop, flToolbar,
          ivCropBack, ucrop, ucropFrame, ucropPhotobox);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and, if
   * {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, and the
    // parent only contributes layout parameters. addView below attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(hj1.ucrop_activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
