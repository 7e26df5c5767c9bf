/*
 * Binds the dialog_feature_guide layout. Its root is a RoundConstraintLayout holding three
 * text-view buttons, a button row and a FrameLayout page container. inflate builds the view tree
 * and hands its root to bind. Only bind calls the private constructor, and only after all five
 * children are found.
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
import com.elvilia.tutor.commonui.layout.RoundConstraintLayout;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * ViewBinding class for {@link R.layout#dialog_feature_guide}.
 */
public final class DialogFeatureGuideBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FontTextView btnBack;

  @NonNull
  public final FontTextView btnNext;

  @NonNull
  public final FontTextView btnSkip;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final FrameLayout pageContainer;

  private DialogFeatureGuideBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FontTextView btnBack, @NonNull FontTextView btnNext, @NonNull FontTextView btnSkip,
      @NonNull LinearLayout llButtonContainer, @NonNull FrameLayout pageContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.llButtonContainer = llButtonContainer;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes resolve against that parent's
    // params while leaving attachment to the step below, so root stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_feature_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the last id looked up. Example: if btnBack and btnNext are found but btnSkip is not,
    // id equals R.id.btnSkip and the exception message ends with its resource name.
    missingId: {
      id = R.id.btnBack;
      FontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FontTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      FontTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      // The resource is page_container while the field is pageContainer, and the failure message
      // uses the resource name.
      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RoundConstraintLayout, even
      // though every child was found.
      return new DialogFeatureGuideBinding((RoundConstraintLayout) rootView, btnBack, btnNext,
          btnSkip, llButtonContainer, pageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
