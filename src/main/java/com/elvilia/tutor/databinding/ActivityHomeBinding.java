/*
 * Gives typed access to the views of the activity_home layout, built either by inflating it or by
 * binding a tree that already exists. inflate creates the tree and passes its root to bind. bind
 * finds twenty-three children by id in a fixed order and builds the binding only once every lookup
 * has succeeded. If any id is absent, bind throws a NullPointerException with that id's resource
 * name, so callers never receive a binding with an unset field. The binding holds only final
 * references and keeps no other state; getRoot returns the top ConstraintLayout for the caller to
 * display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontCheckedTextView;
import com.elvilia.tutor.home.view.UnReadTextView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private top view, reachable only through getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckedTextView bookings;

  @NonNull
  public final FontCheckedTextView chat;

  @NonNull
  public final FrameLayout chatContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chatSpace;

  @NonNull
  public final StateLayout chatState;

  @NonNull
  public final ConstraintLayout chatTabContainer;

  @NonNull
  public final FrameLayout classesContainer;

  @NonNull
  public final LinearLayout classesTabContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Also a plain View, so it needs no particular widget class in the layout, only the id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontCheckedTextView home;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ConstraintLayout homeTabContainer;

  @NonNull
  public final ImageView ivBookings;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHomepage;

  @NonNull
  public final ImageView ivMisc;

  @NonNull
  public final FontCheckedTextView misc;

  @NonNull
  public final FrameLayout miscContainer;

  @NonNull
  public final LinearLayout miscTabContainer;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * This field and tvHomeUnread share the UnReadTextView type, so they differ only by the id each
   * was looked up under.
   */
  @NonNull
  public final UnReadTextView tvChatUnread;

  @NonNull
  public final UnReadTextView tvHomeUnread;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckedTextView bookings, @NonNull FontCheckedTextView chat,
      @NonNull FrameLayout chatContainer, @NonNull View chatSpace, @NonNull StateLayout chatState,
      @NonNull ConstraintLayout chatTabContainer, @NonNull FrameLayout classesContainer,
      @NonNull LinearLayout classesTabContainer, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull FontCheckedTextView home,
      @NonNull FrameLayout homeContainer, @NonNull ConstraintLayout homeTabContainer,
      @NonNull ImageView ivBookings, @NonNull ImageView ivChat, @NonNull ImageView ivHomepage,
      @NonNull ImageView ivMisc, @NonNull FontCheckedTextView misc,
      @NonNull FrameLayout miscContainer, @NonNull LinearLayout miscTabContainer,
      @NonNull LinearLayout tabBar, @NonNull UnReadTextView tvChatUnread,
      @NonNull UnReadTextView tvHomeUnread) {
    this.rootView = rootView;
    this.bookings = bookings;
    this.chat = chat;
    this.chatContainer = chatContainer;
    this.chatSpace = chatSpace;
    this.chatState = chatState;
    this.chatTabContainer = chatTabContainer;
    this.classesContainer = classesContainer;
    this.classesTabContainer = classesTabContainer;
    this.container = container;
    this.divider = divider;
    this.home = home;
    this.homeContainer = homeContainer;
    this.homeTabContainer = homeTabContainer;
    this.ivBookings = ivBookings;
    this.ivChat = ivChat;
    this.ivHomepage = ivHomepage;
    this.ivMisc = ivMisc;
    this.misc = misc;
    this.miscContainer = miscContainer;
    this.miscTabContainer = miscTabContainer;
    this.tabBar = tabBar;
    this.tvChatUnread = tvChatUnread;
    this.tvHomeUnread = tvHomeUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false together return a detached root whose layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself instead of the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done separately; with attachToParent true and a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // Any break skips the return at the end of this block and lands on the error path, where id
    // still names the lookup that failed.
    missingId: {
      // The twenty-three lookups run in this order; if both bookings and tab_bar are absent, only
      // bookings is reported, since the first failure stops the rest.
      id = R.id.bookings;
      FontCheckedTextView bookings = ViewBindings.findChildViewById(rootView, id);
      if (bookings == null) {
        break missingId;
      }

      id = R.id.chat;
      FontCheckedTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // Ids are used as they are named in the layout, so chatSpace, tvChatUnread and tvHomeUnread
      // differ in style from ids such as chat_container.
      id = R.id.chatSpace;
      View chatSpace = ViewBindings.findChildViewById(rootView, id);
      if (chatSpace == null) {
        break missingId;
      }

      id = R.id.chat_state;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of reaching the missing-view error.
      StateLayout chatState = ViewBindings.findChildViewById(rootView, id);
      if (chatState == null) {
        break missingId;
      }

      id = R.id.chat_tab_container;
      ConstraintLayout chatTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTabContainer == null) {
        break missingId;
      }

      id = R.id.classes_container;
      FrameLayout classesContainer = ViewBindings.findChildViewById(rootView, id);
      if (classesContainer == null) {
        break missingId;
      }

      id = R.id.classes_tab_container;
      LinearLayout classesTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (classesTabContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home;
      FontCheckedTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.home_tab_container;
      ConstraintLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
        break missingId;
      }

      id = R.id.iv_bookings;
      ImageView ivBookings = ViewBindings.findChildViewById(rootView, id);
      if (ivBookings == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_homepage;
      ImageView ivHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepage == null) {
        break missingId;
      }

      id = R.id.iv_misc;
      ImageView ivMisc = ViewBindings.findChildViewById(rootView, id);
      if (ivMisc == null) {
        break missingId;
      }

      id = R.id.misc;
      FontCheckedTextView misc = ViewBindings.findChildViewById(rootView, id);
      if (misc == null) {
        break missingId;
      }

      id = R.id.misc_container;
      FrameLayout miscContainer = ViewBindings.findChildViewById(rootView, id);
      if (miscContainer == null) {
        break missingId;
      }

      id = R.id.misc_tab_container;
      LinearLayout miscTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (miscTabContainer == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tvChatUnread;
      UnReadTextView tvChatUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnread == null) {
        break missingId;
      }

      id = R.id.tvHomeUnread;
      UnReadTextView tvHomeUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUnread == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another class fails here with ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bookings, chat, chatContainer,
          chatSpace, chatState, chatTabContainer, classesContainer, classesTabContainer, container,
          divider, home, homeContainer, homeTabContainer, ivBookings, ivChat, ivHomepage, ivMisc,
          misc, miscContainer, miscTabContainer, tabBar, tvChatUnread, tvHomeUnread);
    }
    // The message carries the full resource name, e.g. "com.elvilia.tutor:id/tab_bar", rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so id always holds the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
