/*
 * Binds the image and text of the zebra dialog layout, whose root must be a LinearLayout. Unlike
 * the parent-merging bindings, inflate here creates a standalone root and only optionally adds it
 * to a parent, so the root is a view of its own. bind casts the given view to LinearLayout before
 * looking up the two children, and throws if either child id is missing.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

/**
 * A view binding for the layout zebra_dialog
 */
public final class ZebraDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once for this field and again
   * for rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ytktoastMessageImage;

  @NonNull
  public final TextView ytktoastMessageText;

  private ZebraDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView ytktoastMessageImage, @NonNull TextView ytktoastMessageText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ytktoastMessageImage = ytktoastMessageImage;
    this.ytktoastMessageText = ytktoastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout params; attaching is
    // handled by the next step.
    View root = inflater.inflate(R.layout.zebra_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ytktoast_message_image;
      ImageView ytktoastMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageImage == null) {
        break missingId;
      }

      id = R.id.ytktoast_message_text;
      TextView ytktoastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageText == null) {
        break missingId;
      }

      // Reached only when both child views were found.
      return new ZebraDialogBinding((LinearLayout) rootView, rootLayout, ytktoastMessageImage,
          ytktoastMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
