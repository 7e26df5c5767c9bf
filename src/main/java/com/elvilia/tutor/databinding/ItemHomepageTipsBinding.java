/*
 * Gives typed access to the item_homepage_tips layout, a ConstraintLayout root with eight required
 * child views: two ConstraintLayout containers, three ImageViews and three FontTextViews. inflate
 * hands the inflated view to bind, which looks each child up by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first missing id stops the search and becomes the
 * subject of a NullPointerException. Callers therefore get either a binding with all fields set or
 * no binding at all.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemHomepageTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImageTips;

  @NonNull
  public final ConstraintLayout deviceTip;

  @NonNull
  public final ImageView imgSubscriptionLink;

  @NonNull
  public final ImageView subscriptionImageTips;

  @NonNull
  public final ConstraintLayout subscriptionTip;

  @NonNull
  public final FontTextView tvDeviceSuitable;

  @NonNull
  public final FontTextView tvSubscription;

  @NonNull
  public final FontTextView tvSubscriptionLink;

  /**
   * Only bind calls this constructor, after all eight views have been found, which is what lets
   * every field be non-null.
   */
  private ItemHomepageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceImageTips, @NonNull ConstraintLayout deviceTip,
      @NonNull ImageView imgSubscriptionLink, @NonNull ImageView subscriptionImageTips,
      @NonNull ConstraintLayout subscriptionTip, @NonNull FontTextView tvDeviceSuitable,
      @NonNull FontTextView tvSubscription, @NonNull FontTextView tvSubscriptionLink) {
    this.rootView = rootView;
    this.deviceImageTips = deviceImageTips;
    this.deviceTip = deviceTip;
    this.imgSubscriptionLink = imgSubscriptionLink;
    this.subscriptionImageTips = subscriptionImageTips;
    this.subscriptionTip = subscriptionTip;
    this.tvDeviceSuitable = tvDeviceSuitable;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionLink = tvSubscriptionLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_tips, parent, false);
    // With attachToParent true the view is added here and parent must then be non-null; a null
    // parent with false leaves the view detached and without parent-based layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageTipsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.deviceImageTips;
      ImageView deviceImageTips = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageTips == null) {
        break missingId;
      }

      // The Java names are camelCase forms of the ids, so device_tip is read into deviceTip, and
      // subscription_tip below into subscriptionTip.
      id = R.id.device_tip;
      ConstraintLayout deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      id = R.id.imgSubscriptionLink;
      ImageView imgSubscriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionLink == null) {
        break missingId;
      }

      id = R.id.subscriptionImageTips;
      ImageView subscriptionImageTips = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImageTips == null) {
        break missingId;
      }

      id = R.id.subscription_tip;
      ConstraintLayout subscriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTip == null) {
        break missingId;
      }

      id = R.id.tvDeviceSuitable;
      FontTextView tvDeviceSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSuitable == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      FontTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // Because id is reassigned before every lookup, a layout missing both tvSubscription and
      // tvSubscriptionLink reports tvSubscription, the one checked first.
      id = R.id.tvSubscriptionLink;
      FontTextView tvSubscriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionLink == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemHomepageTipsBinding((ConstraintLayout) rootView, deviceImageTips, deviceTip,
          imgSubscriptionLink, subscriptionImageTips, subscriptionTip, tvDeviceSuitable,
          tvSubscription, tvSubscriptionLink);
    }
    // Reaching here means a break fired, and id holds the last id tried, which getResourceName
    // turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
