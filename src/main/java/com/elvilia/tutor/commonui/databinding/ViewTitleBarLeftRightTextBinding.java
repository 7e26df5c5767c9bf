/*
 * Binds the left, right and title CheckedTextViews of the left-and-right-text title bar, whose
 * layout is inflated straight into a parent the caller supplies. Because inflate merges the views
 * into parent and then calls bind on parent, the binding's root is the parent container itself.
 * bind resolves the three ids in a fixed order and throws NullPointerException with the resource
 * name of the first id it cannot find.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class ViewTitleBarLeftRightTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  @NonNull
  public final CheckedTextView ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewTitleBarLeftRightTextBinding(@NonNull View rootView,
      @NonNull CheckedTextView ytknavibarLeft, @NonNull CheckedTextView ytknavibarRight,
      @NonNull CheckedTextView ytknavibarTitle) {
    this.rootView = rootView;
    this.ytknavibarLeft = ytknavibarLeft;
    this.ytknavibarRight = ytknavibarRight;
    this.ytknavibarTitle = ytknavibarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarLeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs first because parent is both where the views are inserted and the root
    // that bind receives.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to this two-argument inflate attaches the views to it, so no
    // separate addView call is needed.
    inflater.inflate(LayoutRes2.view_title_bar_left_right_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleBarLeftRightTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = IdRes.ytknavibar_left;
      CheckedTextView ytknavibarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarLeft == null) {
        break missingId;
      }

      id = IdRes.ytknavibar_right;
      CheckedTextView ytknavibarRight = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarRight == null) {
        break missingId;
      }

      id = IdRes.ytknavibar_title;
      CheckedTextView ytknavibarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarTitle == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the stored root is the parent passed to
      // inflate.
      return new ViewTitleBarLeftRightTextBinding(rootView, ytknavibarLeft, ytknavibarRight,
          ytknavibarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
