/*
 * Binds the lesson-calendar item, whose LinearLayout root holds a ViewPager2 and an included
 * subscription-tips block. bind finds both by id and passes the included view to
 * ItemSubscriptionTipsBinding.bind, so callers get a nested binding rather than a bare View. Both
 * inflate overloads load the layout and then go through this same bind.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvilia.tutor.R;

public final class ItemLessonCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nested binding for the included layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemSubscriptionTipsBinding subscriptionTips;

  private ItemLessonCalendarBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ItemSubscriptionTipsBinding subscriptionTips) {
    this.rootView = rootView;
    this.pager = pager;
    this.subscriptionTips = subscriptionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.subscriptionTips;
      // Looked up as a plain View because only the include's root is needed here; the nested bind
      // call on the next step resolves the views inside it.
      View subscriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTips == null) {
        break missingId;
      }
      ItemSubscriptionTipsBinding binding_subscriptionTips = ItemSubscriptionTipsBinding.bind(subscriptionTips);

      return new ItemLessonCalendarBinding((LinearLayout) rootView, pager, binding_subscriptionTips
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
