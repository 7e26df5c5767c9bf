/*
 * Holds typed references to the views of the about-us layout, so callers need no findViewById
 * calls of their own. Callers get an instance from inflate, which inflates
 * R.layout.activity_about_us and hands the result to bind, or they call bind directly on a view
 * that already holds that layout. bind looks up seven child views by ID in a fixed order. It
 * either returns a binding holding all of them or throws on the first one it cannot find. Every
 * field is final and set once in the private constructor, so a binding never changes after it is
 * created.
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
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutUsAppIcon;

  @NonNull
  public final FontTextView aboutUsAppName;

  @NonNull
  public final FontTextView aboutUsAppVersion;

  @NonNull
  public final FontTextView aboutUsPrivacyPolicy;

  @NonNull
  public final FontTextView aboutUsTermsOfService;

  @NonNull
  public final FontTextView aboutUsUpgrade;

  @NonNull
  public final EpochToolbar loginTitleBar;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutUsAppIcon, @NonNull FontTextView aboutUsAppName,
      @NonNull FontTextView aboutUsAppVersion, @NonNull FontTextView aboutUsPrivacyPolicy,
      @NonNull FontTextView aboutUsTermsOfService, @NonNull FontTextView aboutUsUpgrade,
      @NonNull EpochToolbar loginTitleBar) {
    this.rootView = rootView;
    this.aboutUsAppIcon = aboutUsAppIcon;
    this.aboutUsAppName = aboutUsAppName;
    this.aboutUsAppVersion = aboutUsAppVersion;
    this.aboutUsPrivacyPolicy = aboutUsPrivacyPolicy;
    this.aboutUsTermsOfService = aboutUsTermsOfService;
    this.aboutUsUpgrade = aboutUsUpgrade;
    this.loginTitleBar = loginTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root comes back detached and its
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with attaching it would return the parent
    // instead of the layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; if attachToParent is true while parent is null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, leaving id set
    // to the view that was missing.
    missingId: {
      id = R.id.about_us_app_icon;
      // findChildViewById searches the views under rootView but not rootView itself, and returns
      // null when nothing matches the ID.
      ImageView aboutUsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAppIcon == null) {
        break missingId;
      }

      id = R.id.about_us_app_name;
      FontTextView aboutUsAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAppName == null) {
        break missingId;
      }

      id = R.id.about_us_app_version;
      FontTextView aboutUsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAppVersion == null) {
        break missingId;
      }

      id = R.id.about_us_privacy_policy;
      FontTextView aboutUsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_us_terms_of_service;
      FontTextView aboutUsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTermsOfService == null) {
        break missingId;
      }

      id = R.id.about_us_upgrade;
      FontTextView aboutUsUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsUpgrade == null) {
        break missingId;
      }

      id = R.id.login_title_bar;
      EpochToolbar loginTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsAppIcon, aboutUsAppName,
          aboutUsAppVersion, aboutUsPrivacyPolicy, aboutUsTermsOfService, aboutUsUpgrade,
          loginTitleBar);
    }
    // Only the first missing view is reported: if both the icon and the toolbar are absent, the
    // message names about_us_app_icon in its package:id/name form, since the icon is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
