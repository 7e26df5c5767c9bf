/*
 * Holds typed references to every child view of the request-result dialog layout, so callers reach
 * them without repeated id lookups. A caller gets an instance in one of two ways: inflate builds
 * the tree from R.layout.dialog_request_result and passes it to bind, or bind is called directly
 * on a tree that already exists. bind resolves thirteen child ids in a fixed order and stops at
 * the first one that is absent. An instance therefore exists only when every field is non-null.
 * The object keeps no state beyond these final references and the root.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

public final class DialogRequestResultBinding implements ViewBinding {
  /**
   * The root of the tree is private, so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnDetail;

  @NonNull
  public final FontTextView btnGotIt;

  @NonNull
  public final ImageView ivFirstLine;

  @NonNull
  public final ImageView ivSecondLine;

  @NonNull
  public final ImageView ivStatusTip;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llClassInfo;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final FontTextView tvClassTitle;

  @NonNull
  public final FontTextView tvFirstLine;

  @NonNull
  public final FontTextView tvSecondLine;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogRequestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnDetail, @NonNull FontTextView btnGotIt, @NonNull ImageView ivFirstLine,
      @NonNull ImageView ivSecondLine, @NonNull ImageView ivStatusTip, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llClassInfo, @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull FontTextView tvClassTitle, @NonNull FontTextView tvFirstLine,
      @NonNull FontTextView tvSecondLine, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnGotIt = btnGotIt;
    this.ivFirstLine = ivFirstLine;
    this.ivSecondLine = ivSecondLine;
    this.ivStatusTip = ivStatusTip;
    this.llCard = llCard;
    this.llClassInfo = llClassInfo;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvClassTitle = tvClassTitle;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true and then adds the root itself.
   * The parent still supplies layout params this way, and bind receives the inflated root; an
   * attaching inflate would return the parent instead. A true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static DialogRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDetail;
      FontTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      FontTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivFirstLine;
      ImageView ivFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLine == null) {
        break missingId;
      }

      id = R.id.ivSecondLine;
      ImageView ivSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLine == null) {
        break missingId;
      }

      id = R.id.ivStatusTip;
      ImageView ivStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusTip == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llClassInfo;
      LinearLayout llClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClassInfo == null) {
        break missingId;
      }

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tvClassTitle;
      FontTextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstLine;
      FontTextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tvSecondLine;
      FontTextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new DialogRequestResultBinding((ConstraintLayout) rootView, btnDetail, btnGotIt,
          ivFirstLine, ivSecondLine, ivStatusTip, llCard, llClassInfo, llLine1, llLine2,
          tvClassTitle, tvFirstLine, tvSecondLine, tvTitle);
    }
    // Reached only through a break; turns the failing id into its resource name so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
