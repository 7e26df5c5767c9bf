/*
 * Gives typed access to the layout_guide_page layout: an ImageView, a FrameLayout, and title and
 * description text views under a ConstraintLayout root. inflate builds the tree detached and
 * optionally adds it to a parent. bind finds the four children by id in a fixed order and returns
 * the holder, or throws on the first one absent.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class LayoutGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final FrameLayout imgGuideContainer;

  @NonNull
  public final FontTextView tvGuideDesc;

  @NonNull
  public final FontTextView tvGuideTitle;

  private LayoutGuidePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGuide,
      @NonNull FrameLayout imgGuideContainer, @NonNull FontTextView tvGuideDesc,
      @NonNull FontTextView tvGuideTitle) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.imgGuideContainer = imgGuideContainer;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the ConstraintLayout even when a parent is given, so bind's
    // final cast holds.
    View root = inflater.inflate(R.layout.layout_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img_guide, img_guide_container, tv_guide_desc, tv_guide_title. If
    // img_guide_container and tv_guide_title were both absent, the break at the container check
    // fires first and the message names only img_guide_container.
    missingId: {
      id = R.id.img_guide;
      // findChildViewById returns null rather than throwing, which is what makes each null check
      // below the failure path.
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_guide_container;
      FrameLayout imgGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      FontTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      FontTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      return new LayoutGuidePageBinding((ConstraintLayout) rootView, imgGuide, imgGuideContainer,
          tvGuideDesc, tvGuideTitle);
    }
    // The int id is turned back into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
