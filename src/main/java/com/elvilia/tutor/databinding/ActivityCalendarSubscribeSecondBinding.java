/*
 * Gives typed access to the second calendar-subscribe layout, which binds only a toolbar under a
 * ConstraintLayout root. inflate builds R.layout.activity_calendar_subscribe_second and passes the
 * root to bind, which finds the toolbar by ID and throws if it is absent.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;

public final class ActivityCalendarSubscribeSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpochToolbar calendarTitleBar;

  private ActivityCalendarSubscribeSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpochToolbar calendarTitleBar) {
    this.rootView = rootView;
    this.calendarTitleBar = calendarTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSubscribeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSubscribeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; attaching is done separately
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_calendar_subscribe_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSubscribeSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar_title_bar;
      // The toolbar must be a view below rootView; a rootView that is itself the toolbar is not
      // matched.
      EpochToolbar calendarTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleBar == null) {
        break missingId;
      }

      return new ActivityCalendarSubscribeSecondBinding((ConstraintLayout) rootView,
          calendarTitleBar);
    }
    // With a single lookup, a failure here always names calendar_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
