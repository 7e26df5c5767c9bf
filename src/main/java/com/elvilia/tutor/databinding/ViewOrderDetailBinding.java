/*
 * Gives typed access to the content text, description text and state view of the order-detail
 * layout. inflate puts the layout's views into the supplied parent and binds with that parent as
 * root. bind checks each id in turn and throws on the first missing one, so a returned binding
 * always holds all three views.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

/**
 * A view binding for the layout view_order_detail
 */
public final class ViewOrderDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDesc;

  /**
   * Typed as plain View, so any view class carrying the vState id is accepted without a cast.
   */
  @NonNull
  public final View vState;

  private ViewOrderDetailBinding(@NonNull View rootView, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDesc, @NonNull View vState) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.vState = vState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewOrderDetailBinding} into {@code parent} and binds it.
   */
  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent here, and parent is what gets passed to bind.
    inflater.inflate(R.layout.view_order_detail, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code root} view.
   */
  @NonNull
  public static ViewOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup runs tvContent, tvDesc, vState. For example, with tvDesc missing, id is R.id.tvDesc
    // at the break and vState is never searched for.
    missingId: {
      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vState;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ViewOrderDetailBinding(rootView, tvContent, tvDesc, vState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
