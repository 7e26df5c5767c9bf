/*
 * Binds the dialog_renewal_bonus layout: a ConstraintLayout root holding a got-it text view, a
 * header ImageView, card and description LinearLayouts, and description and title text views. Both
 * inflate overloads route into bind, which resolves all six ids in field order, casts the root and
 * only then constructs the binding. A missing id ends in NullPointerException instead of a partly
 * filled object.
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

/**
 * ViewBinding class for {@link R.layout#dialog_renewal_bonus}.
 */
public final class DialogRenewalBonusBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnGotIt;

  @NonNull
  public final ImageView ivHeaderEmoji;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private DialogRenewalBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnGotIt, @NonNull ImageView ivHeaderEmoji,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llDesc, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivHeaderEmoji = ivHeaderEmoji;
    this.llCard = llCard;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewalBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewalBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching below means bind receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_renewal_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewalBonusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if btnGotIt and ivHeaderEmoji resolve but llCard does not, the block breaks with id
    // equal to R.id.llCard. Only that name appears in the message, even if later views are missing
    // too.
    missingId: {
      id = R.id.btnGotIt;
      FontTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivHeaderEmoji;
      ImageView ivHeaderEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderEmoji == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRenewalBonusBinding((ConstraintLayout) rootView, btnGotIt, ivHeaderEmoji,
          llCard, llDesc, tvDesc, tvTitle);
    }
    // The resource name is read from the root view's Resources, turning the failed int id into a
    // readable package:type/entry string for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
