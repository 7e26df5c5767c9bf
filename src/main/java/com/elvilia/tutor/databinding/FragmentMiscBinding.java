/*
 * Binds a layout whose root is a StateLayout to typed references for its avatar images and
 * container, tutor level icon, name layout, header background, two item views, scroll view, inner
 * frame and toolbar. The inflate overloads build the tree and hand the root to bind. bind checks
 * each required id in turn and throws, naming the first one it cannot find, before any binding
 * object exists. The root also serves as the state field, so rootView and state are the same view
 * under two names.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.home.view.MiscItemView;
import com.elvilia.tutor.home.view.UserNameLayout;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class FragmentMiscBinding implements ViewBinding {
  /**
   * Same object as state: bind passes the single cast root view into both constructor slots.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView ivTutorLevel;

  @NonNull
  public final UserNameLayout layoutMiscFullName;

  @NonNull
  public final FrameLayout micImageAvatarContainer;

  @NonNull
  public final ImageView miscHeadBg;

  @NonNull
  public final MiscItemView miscMyProfile;

  @NonNull
  public final FrameLayout miscRoot;

  @NonNull
  public final ScrollListenerScrollView miscScroll;

  @NonNull
  public final MiscItemView miscSettings;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is always identical to
   * what getRoot returns.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final EpochToolbar titleBar;

  /**
   * Receives the root twice, as rootView and as state. Code changing either argument in bind must
   * keep them the same object, or getRoot and state would diverge.
   */
  private FragmentMiscBinding(@NonNull StateLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull ImageView ivTutorLevel, @NonNull UserNameLayout layoutMiscFullName,
      @NonNull FrameLayout micImageAvatarContainer, @NonNull ImageView miscHeadBg,
      @NonNull MiscItemView miscMyProfile, @NonNull FrameLayout miscRoot,
      @NonNull ScrollListenerScrollView miscScroll, @NonNull MiscItemView miscSettings,
      @NonNull StateLayout state, @NonNull EpochToolbar titleBar) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.ivTutorLevel = ivTutorLevel;
    this.layoutMiscFullName = layoutMiscFullName;
    this.micImageAvatarContainer = micImageAvatarContainer;
    this.miscHeadBg = miscHeadBg;
    this.miscMyProfile = miscMyProfile;
    this.miscRoot = miscRoot;
    this.miscScroll = miscScroll;
    this.miscSettings = miscSettings;
    this.state = state;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding happens below. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiscBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, and success returns from within it, so
    // the throw runs only on failure.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tutor_level;
      ImageView ivTutorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorLevel == null) {
        break missingId;
      }

      id = R.id.layout_misc_full_name;
      UserNameLayout layoutMiscFullName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiscFullName == null) {
        break missingId;
      }

      id = R.id.mic_image_avatar_container;
      FrameLayout micImageAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (micImageAvatarContainer == null) {
        break missingId;
      }

      id = R.id.misc_head_bg;
      ImageView miscHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (miscHeadBg == null) {
        break missingId;
      }

      id = R.id.misc_my_profile;
      MiscItemView miscMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (miscMyProfile == null) {
        break missingId;
      }

      id = R.id.misc_root;
      FrameLayout miscRoot = ViewBindings.findChildViewById(rootView, id);
      if (miscRoot == null) {
        break missingId;
      }

      id = R.id.misc_scroll;
      ScrollListenerScrollView miscScroll = ViewBindings.findChildViewById(rootView, id);
      if (miscScroll == null) {
        break missingId;
      }

      id = R.id.misc_settings;
      MiscItemView miscSettings = ViewBindings.findChildViewById(rootView, id);
      if (miscSettings == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated at this step. The cast
      // throws a ClassCastException if the root is not a StateLayout, and it runs before title_bar
      // is checked, so that error wins over a missing toolbar.
      StateLayout state = (StateLayout) rootView;

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first argument and state are the same root object; both casts target the same view.
      return new FragmentMiscBinding((StateLayout) rootView, imageAvatar, ivTutorLevel,
          layoutMiscFullName, micImageAvatarContainer, miscHeadBg, miscMyProfile, miscRoot,
          miscScroll, miscSettings, state, titleBar);
    }
    // Because the state step leaves id alone, a missing toolbar still reports R.id.title_bar. For
    // example, if misc_root is absent, id is R.id.misc_root, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
