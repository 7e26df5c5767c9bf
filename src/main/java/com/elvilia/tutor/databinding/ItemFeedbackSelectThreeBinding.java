/*
 * Binds the item_feedback_select_three layout to typed fields for three CheckBoxes, three
 * LinearLayouts and five FontTextViews, one of them named point. inflate inflates the layout,
 * attaches it to a parent on request and calls bind. bind searches for each of the eleven children
 * in turn and builds the object only when all are present; otherwise it throws with the name of
 * the first one missing.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class ItemFeedbackSelectThreeBinding implements ViewBinding {
  /**
   * The inflated root itself, returned from getRoot; the public fields are its descendants found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final FontTextView point;

  @NonNull
  public final FontTextView tvFirst;

  @NonNull
  public final FontTextView tvSecond;

  @NonNull
  public final FontTextView tvThird;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; bind is the only caller and passes the eleven children in the same order it looks
   * them up.
   */
  private ItemFeedbackSelectThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull FontTextView point, @NonNull FontTextView tvFirst, @NonNull FontTextView tvSecond,
      @NonNull FontTextView tvThird, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.point = point;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSelectThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSelectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself rather than parent,
    // which bind requires; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_select_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSelectThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, searches, and breaks on null. For example, if llThird is absent,
    // the three checkboxes and first two layouts have already been found, id equals R.id.llThird,
    // and point through tvTitle are never searched.
    missingId: {
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.point;
      FontTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      FontTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      FontTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      FontTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Also a failure point: a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ItemFeedbackSelectThreeBinding((ConstraintLayout) rootView, checkbox1, checkbox2,
          checkbox3, llFirst, llSecond, llThird, point, tvFirst, tvSecond, tvThird, tvTitle);
    }
    // Resolves the stored id to its resource name so the message can identify the view, for
    // instance one ending in id/llThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
