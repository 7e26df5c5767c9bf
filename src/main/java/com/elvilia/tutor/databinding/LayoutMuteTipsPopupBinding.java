/*
 * Gives typed access to the layout_mute_tips_popup view tree. inflate creates the tree and passes
 * its root to bind, which finds the single required llTips child and wraps it with the root. A
 * missing llTips ends in a NullPointerException naming its resource ID.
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

public final class LayoutMuteTipsPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  private LayoutMuteTipsPopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMuteTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMuteTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point. When attachToParent is true, the next step
    // adds the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_mute_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMuteTipsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutMuteTipsPopupBinding((FrameLayout) rootView, llTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
