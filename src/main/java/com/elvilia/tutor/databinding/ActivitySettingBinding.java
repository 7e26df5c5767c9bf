/*
 * Binds the activity_setting layout, which has a ConstraintLayout root, to typed references for
 * twelve descendant views. These are LinearLayout containers, a toolbar, MiscItemView rows,
 * FontTextView items and one plain TextView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the twelve ids in a fixed order and builds the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 * The public final fields are assigned once in the private constructor, and getRoot returns the
 * same root view that bind received.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.home.view.MiscItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDebug;

  @NonNull
  public final LinearLayout llWebViewDebug;

  @NonNull
  public final EpochToolbar loginTitleBar;

  /**
   * MiscItemView is an app class, and the view with id setting_about_us must be assignable to it
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MiscItemView settingAboutUs;

  @NonNull
  public final MiscItemView settingClearCache;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final FontTextView settingLogout;

  @NonNull
  public final MiscItemView settingUploadLog;

  @NonNull
  public final FontTextView switchHost;

  @NonNull
  public final MiscItemView timezone;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final FontTextView webViewDebug;

  /**
   * The parameters follow the order in which bind looks the views up. Every argument has already
   * been checked for null by bind, the only caller.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDebug, @NonNull LinearLayout llWebViewDebug,
      @NonNull EpochToolbar loginTitleBar, @NonNull MiscItemView settingAboutUs,
      @NonNull MiscItemView settingClearCache, @NonNull LinearLayout settingContainer,
      @NonNull FontTextView settingLogout, @NonNull MiscItemView settingUploadLog,
      @NonNull FontTextView switchHost, @NonNull MiscItemView timezone,
      @NonNull TextView tvDeviceInfo, @NonNull FontTextView webViewDebug) {
    this.rootView = rootView;
    this.layoutDebug = layoutDebug;
    this.llWebViewDebug = llWebViewDebug;
    this.loginTitleBar = loginTitleBar;
    this.settingAboutUs = settingAboutUs;
    this.settingClearCache = settingClearCache;
    this.settingContainer = settingContainer;
    this.settingLogout = settingLogout;
    this.settingUploadLog = settingUploadLog;
    this.switchHost = switchHost;
    this.timezone = timezone;
    this.tvDeviceInfo = tvDeviceInfo;
    this.webViewDebug = webViewDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view itself. The explicit
    // addView below is the only attach path, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind validates it, so a layout missing any of the
    // twelve ids fails here.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on the break, so the throw reports exactly
    // the lookup that failed. For example, if timezone is absent, the nine lookups before it
    // succeed and the message names R.id.timezone. When several ids are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.layout_debug;
      LinearLayout layoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebug == null) {
        break missingId;
      }

      id = R.id.llWebViewDebug;
      LinearLayout llWebViewDebug = ViewBindings.findChildViewById(rootView, id);
      if (llWebViewDebug == null) {
        break missingId;
      }

      id = R.id.login_title_bar;
      EpochToolbar loginTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBar == null) {
        break missingId;
      }

      id = R.id.setting_about_us;
      MiscItemView settingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutUs == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache;
      MiscItemView settingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCache == null) {
        break missingId;
      }

      id = R.id.setting_container;
      LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      FontTextView settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_upload_log;
      MiscItemView settingUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (settingUploadLog == null) {
        break missingId;
      }

      id = R.id.switch_host;
      FontTextView switchHost = ViewBindings.findChildViewById(rootView, id);
      if (switchHost == null) {
        break missingId;
      }

      id = R.id.timezone;
      MiscItemView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      // The declared type fixes the generic return type of findChildViewById. The view with id
      // tvDeviceInfo must be assignable to TextView, or this assignment throws ClassCastException
      // before the null check.
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.webViewDebug;
      FontTextView webViewDebug = ViewBindings.findChildViewById(rootView, id);
      if (webViewDebug == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than a missing-id error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, layoutDebug, llWebViewDebug,
          loginTitleBar, settingAboutUs, settingClearCache, settingContainer, settingLogout,
          settingUploadLog, switchHost, timezone, tvDeviceInfo, webViewDebug);
    }
    // The numeric id is converted to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
