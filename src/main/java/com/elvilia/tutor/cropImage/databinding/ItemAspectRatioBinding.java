/*
 * Binds the item_aspect_ratio layout: a FrameLayout root holding a RelativeLayout and an
 * AppCompatTextView. inflate builds the view tree and passes it to bind, which finds both children
 * by id in order and throws, naming the first one that is absent.
 */
package com.elvilia.tutor.cropImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.hj1;
import unnamed.wi1;

/**
 * A view binding class for the layout item_aspect_ratio.
 *
 */
public final class ItemAspectRatioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final AppCompatTextView textViewAspectRatio;

  private ItemAspectRatioBinding(
    @NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutBackground,
      @NonNull AppCompatTextView textViewAspectRatio
  ) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.textViewAspectRatio = textViewAspectRatio;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still holds
    // the id searched last. For example, if layoutBackground is found and textViewAspectRatio is
    // missing, the message names textViewAspectRatio.
    missingId: {
      id = wi1.layoutBackground;
      RelativeLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = wi1.textViewAspectRatio;
      AppCompatTextView textViewAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (textViewAspectRatio == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a FrameLayout fails with a
      // ClassCastException only when both children exist.
      return new ItemAspectRatioBinding((FrameLayout) rootView, layoutBackground,
          textViewAspectRatio);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and, if
   * {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself is returned; the parent, if any, only
    // supplies layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(hj1.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
