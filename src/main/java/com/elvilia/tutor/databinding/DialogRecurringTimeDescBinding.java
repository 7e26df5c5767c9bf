/*
 * Binds the dialog_recurring_time_desc layout: a FrameLayout root holding an action text view, a
 * content LinearLayout, a top divider and a title text view. Obtain it from inflate or bind and
 * read the four public fields. bind must find all four ids before the private constructor runs.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * ViewBinding class for {@link R.layout#dialog_recurring_time_desc}.
 */
public final class DialogRecurringTimeDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnAction;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View, so any view class under divider_top satisfies the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final FontTextView tvTitle;

  private DialogRecurringTimeDescBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnAction, @NonNull LinearLayout content, @NonNull View dividerTop,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.content = content;
    this.dividerTop = dividerTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecurringTimeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecurringTimeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recurring_time_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecurringTimeDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a break, control skips the return and reaches the throw, and id then names the lookup
    // that failed. Example: R.id.divider_top when btn_action and content exist but the divider
    // does not.
    missingId: {
      id = R.id.btn_action;
      FontTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecurringTimeDescBinding((FrameLayout) rootView, btnAction, content,
          dividerTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
