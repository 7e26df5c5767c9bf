/*
 * Maps a layout with a FrameLayout root to typed references for a header background, a button-like
 * linear container, a content container, a list, a pull-to-refresh container with its header, and
 * a state view. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves all seven ids in a fixed order and creates the binding only if every one is present.
 * Otherwise it throws, naming the first id that was absent. Fields are final and set once, so the
 * binding stays tied to the views found at bind time.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTimelineClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View type, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final LinearLayout btnAllClasses;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EpochSmartRefreshHeader refreshHeader;

  /**
   * Unlike a layout whose root is the state view, here the state view is a descendant found by its
   * own id.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private FragmentTimelineClassesBinding(@NonNull FrameLayout rootView, @NonNull View bgHeader,
      @NonNull LinearLayout btnAllClasses, @NonNull LinearLayout contentRoot,
      @NonNull RecyclerView recycler, @NonNull EpochSmartRefreshHeader refreshHeader,
      @NonNull StateLayout state, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.btnAllClasses = btnAllClasses;
    this.contentRoot = contentRoot;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.state = state;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false defers attachment to the add below. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_timeline_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineClassesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here, leaving id set to the failing id. For example, a missing
    // recycler leaves id at R.id.recycler, and the refreshHeader, state and swipe lookups never
    // run.
    missingId: {
      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btn_all_classes;
      LinearLayout btnAllClasses = ViewBindings.findChildViewById(rootView, id);
      if (btnAllClasses == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Each view is searched for under the root by id on its own, so this lookup does not depend
      // on which container holds the header.
      id = R.id.refreshHeader;
      EpochSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // All seven views were found. The cast throws a ClassCastException if the layout root is not
      // a FrameLayout.
      return new FragmentTimelineClassesBinding((FrameLayout) rootView, bgHeader, btnAllClasses,
          contentRoot, recycler, refreshHeader, state, swipe);
    }
    // Only the first missing id in lookup order reaches the message, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
