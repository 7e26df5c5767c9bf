/*
 * Gathers the views of the dialog_suggested_upgrade layout, under a FrameLayout root, into typed
 * final fields: two version texts, title and detail texts, two action texts, a warning icon, a
 * divider and a bottom row. Callers inflate through either overload or hand an existing root to
 * bind. All routes end in bind, which checks the ten ids one after another and stops at the first
 * gap. Because the fields are assigned once, a re-inflated layout needs a new binding.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogSuggestedUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView ignore;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final FontTextView latestVersion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FontTextView nowVersion;

  @NonNull
  public final FontTextView tvUpgradeTitle;

  @NonNull
  public final FontTextView update;

  @NonNull
  public final FontTextView upgradeDetail;

  @NonNull
  public final FontTextView upgradeDetailTitle;

  private DialogSuggestedUpgradeBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FontTextView ignore, @NonNull ImageView ivWarning,
      @NonNull FontTextView latestVersion, @NonNull LinearLayout llBottom,
      @NonNull FontTextView nowVersion, @NonNull FontTextView tvUpgradeTitle,
      @NonNull FontTextView update, @NonNull FontTextView upgradeDetail,
      @NonNull FontTextView upgradeDetailTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ignore = ignore;
    this.ivWarning = ivWarning;
    this.latestVersion = latestVersion;
    this.llBottom = llBottom;
    this.nowVersion = nowVersion;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.update = update;
    this.upgradeDetail = upgradeDetail;
    this.upgradeDetailTitle = upgradeDetailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestedUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestedUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of the parent, and that root
    // is what bind must receive. The parent, if present, still supplies layout parameters.
    // Attachment follows by hand and fails on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_suggested_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestedUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The ten checks run in field order from divider to upgradeDetailTitle. If both ignore and
    // update are absent, only ignore is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ignore;
      FontTextView ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.latestVersion;
      FontTextView latestVersion = ViewBindings.findChildViewById(rootView, id);
      if (latestVersion == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nowVersion;
      FontTextView nowVersion = ViewBindings.findChildViewById(rootView, id);
      if (nowVersion == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      FontTextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.update;
      FontTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.upgradeDetail;
      FontTextView upgradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDetail == null) {
        break missingId;
      }

      id = R.id.upgradeDetailTitle;
      FontTextView upgradeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDetailTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all ten views are found, and it throws
      // ClassCastException if the layout root is some other type.
      return new DialogSuggestedUpgradeBinding((FrameLayout) rootView, divider, ignore, ivWarning,
          latestVersion, llBottom, nowVersion, tvUpgradeTitle, update, upgradeDetail,
          upgradeDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name rather than the raw integer, so the message
    // points at the id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
