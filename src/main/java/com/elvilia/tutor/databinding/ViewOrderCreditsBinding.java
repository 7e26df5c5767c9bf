/*
 * Binds the two views of the order-credits layout, a next-arrow image and a credits text view, to
 * typed fields. inflate adds the layout's views into the given parent and then binds with that
 * parent as root. bind returns a complete binding only if both ids are found; otherwise it throws
 * with the missing id's name.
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
 * A view binding for the layout view_order_credits
 */
public final class ViewOrderCreditsBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's parent group, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final FontTextView tvCredits;

  private ViewOrderCreditsBinding(@NonNull View rootView, @NonNull ImageView ivNext,
      @NonNull FontTextView tvCredits) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvCredits = tvCredits;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewOrderCreditsBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewOrderCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent attaches the views to it, so the binding is made on parent
    // itself.
    inflater.inflate(R.layout.view_order_credits, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewOrderCreditsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // ivNext is checked before tvCredits. If ivNext is missing, id is R.id.ivNext and tvCredits is
    // not looked up at all.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      FontTextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      return new ViewOrderCreditsBinding(rootView, ivNext, tvCredits);
    }
    // Only the failure path needs the resource name; it comes from the id that was set last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
