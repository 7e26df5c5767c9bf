/*
 * Gives typed, ready-made references to the views of the login layout: two input views with their
 * error texts, a confirm text, an icon, a privacy text, a toolbar, a scroll view, two linear
 * containers and a nested sub-layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required id in a fixed order and constructs the binding only
 * when all of them are found. At the first gap it throws instead, so an instance never holds a
 * null view.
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
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.login.view.LoginInputView;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root to FrameLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a binding object, not a view. The view found under R.id.clLogout is passed to
   * LayoutCannotLoginBinding.bind, and its children are reached through this field's own members.
   */
  @NonNull
  public final LayoutCannotLoginBinding clLogout;

  @NonNull
  public final ImageView imgLoginIcon;

  @NonNull
  public final LinearLayout llForTutor;

  @NonNull
  public final LoginInputView loginEmail;

  @NonNull
  public final FontTextView loginEmailError;

  @NonNull
  public final LoginInputView loginPassword;

  @NonNull
  public final FontTextView loginPasswordError;

  @NonNull
  public final FontTextView signPrivacyPolicy;

  @NonNull
  public final LinearLayout signUpRoot;

  @NonNull
  public final ScrollListenerScrollView signUpScroll;

  @NonNull
  public final EpochToolbar titleBar;

  @NonNull
  public final FontTextView txtLoginConfirm;

  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCannotLoginBinding clLogout, @NonNull ImageView imgLoginIcon,
      @NonNull LinearLayout llForTutor, @NonNull LoginInputView loginEmail,
      @NonNull FontTextView loginEmailError, @NonNull LoginInputView loginPassword,
      @NonNull FontTextView loginPasswordError, @NonNull FontTextView signPrivacyPolicy,
      @NonNull LinearLayout signUpRoot, @NonNull ScrollListenerScrollView signUpScroll,
      @NonNull EpochToolbar titleBar, @NonNull FontTextView txtLoginConfirm) {
    this.rootView = rootView;
    this.clLogout = clLogout;
    this.imgLoginIcon = imgLoginIcon;
    this.llForTutor = llForTutor;
    this.loginEmail = loginEmail;
    this.loginEmailError = loginEmailError;
    this.loginPassword = loginPassword;
    this.loginPasswordError = loginPasswordError;
    this.signPrivacyPolicy = signPrivacyPolicy;
    this.signUpRoot = signUpRoot;
    this.signUpScroll = signUpScroll;
    this.titleBar = titleBar;
    this.txtLoginConfirm = txtLoginConfirm;
  }

  /**
   * Returns the same view object bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container from which to derive layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the add below decides it instead. The parent is still
    // passed so the inflater can derive layout params from it. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws even though the root is already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failure. A null lookup breaks out to the
    // throw below, while success returns from inside and never reaches it.
    missingId: {
      id = R.id.clLogout;
      View clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }
      // Reached only after clLogout is found, so the nested bind gets that subtree and never null.
      LayoutCannotLoginBinding binding_clLogout = LayoutCannotLoginBinding.bind(clLogout);

      id = R.id.img_login_icon;
      ImageView imgLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginIcon == null) {
        break missingId;
      }

      id = R.id.llForTutor;
      LinearLayout llForTutor = ViewBindings.findChildViewById(rootView, id);
      if (llForTutor == null) {
        break missingId;
      }

      id = R.id.login_email;
      LoginInputView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_error;
      FontTextView loginEmailError = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailError == null) {
        break missingId;
      }

      id = R.id.login_password;
      LoginInputView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_error;
      FontTextView loginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordError == null) {
        break missingId;
      }

      id = R.id.sign_privacy_policy;
      FontTextView signPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (signPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_up_root;
      LinearLayout signUpRoot = ViewBindings.findChildViewById(rootView, id);
      if (signUpRoot == null) {
        break missingId;
      }

      id = R.id.sign_up_scroll;
      ScrollListenerScrollView signUpScroll = ViewBindings.findChildViewById(rootView, id);
      if (signUpScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_login_confirm;
      FontTextView txtLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginConfirm == null) {
        break missingId;
      }

      // All eleven lookups passed, so every argument here is non-null.
      return new FragmentLoginBinding((FrameLayout) rootView, binding_clLogout, imgLoginIcon,
          llForTutor, loginEmail, loginEmailError, loginPassword, loginPasswordError,
          signPrivacyPolicy, signUpRoot, signUpScroll, titleBar, txtLoginConfirm);
    }
    // id still holds the id whose lookup failed. For example, if clLogout is found but
    // img_login_icon is not, id is R.id.img_login_icon, and getResourceName returns its full
    // package:type/entry name for the message. When several views are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case surfaces as this one exception type, with the id name carried in the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
