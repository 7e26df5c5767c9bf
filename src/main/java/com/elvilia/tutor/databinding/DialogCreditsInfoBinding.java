/*
 * Binds the R.layout.dialog_credits_info layout, whose root is a FrameLayout, to two FontTextViews
 * and a LinearLayout. inflate creates the views and always hands them to bind. bind finds btGotIt,
 * llContainer and tvCreditsTitle in that order and builds the binding only when none of them is
 * null. The first missing child ends binding with a NullPointerException naming its id.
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

public final class DialogCreditsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btGotIt;

  /**
   * Only the container is bound; any children it holds are not exposed through this binding.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FontTextView tvCreditsTitle;

  private DialogCreditsInfoBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btGotIt,
      @NonNull LinearLayout llContainer, @NonNull FontTextView tvCreditsTitle) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.llContainer = llContainer;
    this.tvCreditsTitle = tvCreditsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent; the check below does that on
    // request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_credits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditsInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the failure message can name it.
    int id;
    missingId: {
      id = R.id.btGotIt;
      FontTextView btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCreditsTitle;
      FontTextView tvCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; otherwise it throws ClassCastException.
      return new DialogCreditsInfoBinding((FrameLayout) rootView, btGotIt, llContainer,
          tvCreditsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without tvCreditsTitle the message would end in
    // "com.elvilia.tutor:id/tvCreditsTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
