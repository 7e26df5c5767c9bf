/*
 * Exposes the arrow image, icon, title and right-hand text of a single miscellaneous item layout
 * as typed fields. inflate merges the layout's children into the given parent and binds with that
 * parent as root, while bind alone works on any view that already holds the four ids. A successful
 * bind guarantees all four fields are set; a missing id raises an exception naming the first
 * absent view.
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
 * A view binding for the layout view_misc_item
 */
public final class ViewMiscItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind; through inflate it is the parent container, not a separate
   * item root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final FontTextView rightTextView;

  private ViewMiscItemBinding(@NonNull View rootView, @NonNull ImageView imageArrow,
      @NonNull ImageView itemIcon, @NonNull FontTextView itemTitle,
      @NonNull FontTextView rightTextView) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewMiscItemBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewMiscItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the item's views to parent, because the two-argument inflate attaches whenever its
    // root argument is non-null.
    inflater.inflate(R.layout.view_misc_item, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewMiscItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Views are checked as imageArrow, itemIcon, itemTitle, rightTextView. If itemTitle is absent,
    // id stays R.id.itemTitle and rightTextView is never searched for.
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      FontTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // All four references are non-null here, matching the constructor's annotations.
      return new ViewMiscItemBinding(rootView, imageArrow, itemIcon, itemTitle, rightTextView);
    }
    // Converts the failing numeric id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
