/*
 * Gives typed access to the views of the host change dialog layout: two radio buttons, the radio
 * group that holds them and a confirm text. The inflate overloads build the layout and pass its
 * top view to bind. bind resolves the four required children in order, then casts the top view to
 * LinearLayout. A missing child stops binding with a NullPointerException that names the missing
 * id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

public final class DialogChangeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton envOnline;

  @NonNull
  public final RadioButton envTest;

  /**
   * Held separately from the two buttons, so callers can read or change the checked button through
   * the group as well as through each button.
   */
  @NonNull
  public final RadioGroup radiobuttonGroup;

  @NonNull
  public final TextView textConfirm;

  private DialogChangeHostBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton envOnline, @NonNull RadioButton envTest,
      @NonNull RadioGroup radiobuttonGroup, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.envOnline = envOnline;
    this.envTest = envTest;
    this.radiobuttonGroup = radiobuttonGroup;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout's own top element.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // A failed lookup breaks to the code after this block with id set to the first id that was not
    // found. When env_online is present but env_test is not, the message names env_test.
    missingId: {
      id = R.id.env_online;
      RadioButton envOnline = ViewBindings.findChildViewById(rootView, id);
      if (envOnline == null) {
        break missingId;
      }

      id = R.id.env_test;
      RadioButton envTest = ViewBindings.findChildViewById(rootView, id);
      if (envTest == null) {
        break missingId;
      }

      id = R.id.radiobutton_group;
      RadioGroup radiobuttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonGroup == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new DialogChangeHostBinding((LinearLayout) rootView, envOnline, envTest,
          radiobuttonGroup, textConfirm);
    }
    // The name is read from the view's own Resources, so it resolves the same int that the failed
    // lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
