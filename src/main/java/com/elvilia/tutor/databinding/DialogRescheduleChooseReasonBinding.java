/*
 * Gives typed access to four child views of the reschedule-reason dialog layout and to its
 * LinearLayout root. inflate builds R.layout.dialog_reschedule_choose_reason and hands the result
 * to bind. bind looks up btCancel, container, line and scrollView in that order and throws on the
 * first absent one. Every field is final and set once, so a returned instance always has all four
 * references present.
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

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class DialogRescheduleChooseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btCancel;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as ScrollListenerScrollView rather than a platform ScrollView, so the view under this id
   * must be of that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final ScrollListenerScrollView scrollView;

  private DialogRescheduleChooseReasonBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btCancel, @NonNull LinearLayout container, @NonNull View line,
      @NonNull ScrollListenerScrollView scrollView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.container = container;
    this.line = line;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRescheduleChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument form when attachToParent is false. When it is true, parent must
   * be non-null, because the root is added to it here rather than by the inflater.
   */
  @NonNull
  public static DialogRescheduleChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reschedule_choose_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRescheduleChooseReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The cast to LinearLayout below requires the bound root to be a LinearLayout.
    missingId: {
      id = R.id.btCancel;
      FontTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollListenerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogRescheduleChooseReasonBinding((LinearLayout) rootView, btCancel, container,
          line, scrollView);
    }
    // Only a break reaches this line, and id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
