/*
 * Gives typed access to the item_home_page_tab layout: a FrameLayout root with an UnReadTextView
 * at id badge and a FontTextView at id text. inflate passes the inflated view to bind, which looks
 * both up below the root. It returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first one not found.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.home.view.UnReadTextView;

public final class ItemHomePageTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnReadTextView badge;

  @NonNull
  public final FontTextView text;

  private ItemHomePageTabBinding(@NonNull FrameLayout rootView, @NonNull UnReadTextView badge,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTabBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.badge;
      UnReadTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Lookups run in field order and id is overwritten before each, so if badge and text are
      // both absent the error names badge, the first failure.
      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout; another type throws
      // ClassCastException here.
      return new ItemHomePageTabBinding((FrameLayout) rootView, badge, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
