/*
 * Holds typed references to the views of the activity_class_choose_reason layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, and callers holding an already inflated tree can call bind directly. bind looks up
 * each required id under the root and calls the private constructor only once all of them are
 * found. A single absent view stops binding with an exception naming that id, so no instance ever
 * exists with some fields unset. The root must be a ConstraintLayout and is exposed through
 * getRoot.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.navibar.EpochToolbar;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.view.FontEditTextView;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

/**
 * Every field is final and set once from bind, so an instance stays tied to the one view tree it
 * was created from.
 */
public final class ActivityClassChooseReasonBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; outside code reaches it only through getRoot,
   * which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btSubmit;

  @NonNull
  public final RelativeLayout chooseReasonContainer;

  /**
   * Bound from R.id.cl_remind. Field names are the camel-cased form of underscored ids, as with
   * miscScroll from misc_scroll and titleBar from title_bar.
   */
  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final FontEditTextView inputOtherDesc;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ScrollListenerScrollView miscScroll;

  @NonNull
  public final LinearLayout rescheduleInformationContainer;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FontTextView student;

  @NonNull
  public final FontTextView studentNewTime;

  @NonNull
  public final FontTextView studentOriginTime;

  @NonNull
  public final FontTextView subject;

  @NonNull
  public final EpochToolbar titleBar;

  @NonNull
  public final FontTextView tvChooseReason;

  @NonNull
  public final FontTextView tvStudent;

  @NonNull
  public final FontTextView tvStudentNewClassTime;

  @NonNull
  public final FontTextView tvStudentOriginClassTime;

  @NonNull
  public final FontTextView tvSubject;

  @NonNull
  public final FontTextView tvTextNumber;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvYourNewClassTime;

  @NonNull
  public final FontTextView tvYourOriginalClassTime;

  @NonNull
  public final FontTextView yourNewTime;

  @NonNull
  public final FontTextView yourOriginTime;

  private ActivityClassChooseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btSubmit, @NonNull RelativeLayout chooseReasonContainer,
      @NonNull ConstraintLayout clRemind, @NonNull LinearLayout flBottom,
      @NonNull Guideline guideline, @NonNull LinearLayout inputContainer,
      @NonNull FontEditTextView inputOtherDesc, @NonNull ImageView ivTip,
      @NonNull ScrollListenerScrollView miscScroll,
      @NonNull LinearLayout rescheduleInformationContainer, @NonNull StateLayout state,
      @NonNull FontTextView student, @NonNull FontTextView studentNewTime,
      @NonNull FontTextView studentOriginTime, @NonNull FontTextView subject,
      @NonNull EpochToolbar titleBar, @NonNull FontTextView tvChooseReason,
      @NonNull FontTextView tvStudent, @NonNull FontTextView tvStudentNewClassTime,
      @NonNull FontTextView tvStudentOriginClassTime, @NonNull FontTextView tvSubject,
      @NonNull FontTextView tvTextNumber, @NonNull FontTextView tvTip,
      @NonNull FontTextView tvYourNewClassTime, @NonNull FontTextView tvYourOriginalClassTime,
      @NonNull FontTextView yourNewTime, @NonNull FontTextView yourOriginTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.chooseReasonContainer = chooseReasonContainer;
    this.clRemind = clRemind;
    this.flBottom = flBottom;
    this.guideline = guideline;
    this.inputContainer = inputContainer;
    this.inputOtherDesc = inputOtherDesc;
    this.ivTip = ivTip;
    this.miscScroll = miscScroll;
    this.rescheduleInformationContainer = rescheduleInformationContainer;
    this.state = state;
    this.student = student;
    this.studentNewTime = studentNewTime;
    this.studentOriginTime = studentOriginTime;
    this.subject = subject;
    this.titleBar = titleBar;
    this.tvChooseReason = tvChooseReason;
    this.tvStudent = tvStudent;
    this.tvStudentNewClassTime = tvStudentNewClassTime;
    this.tvStudentOriginClassTime = tvStudentOriginClassTime;
    this.tvSubject = tvSubject;
    this.tvTextNumber = tvTextNumber;
    this.tvTip = tvTip;
    this.tvYourNewClassTime = tvYourNewClassTime;
    this.tvYourOriginalClassTime = tvYourOriginalClassTime;
    this.yourNewTime = yourNewTime;
    this.yourOriginTime = yourOriginTime;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. For instances from inflate,
   * this is the inflated layout's own top view, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityClassChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly when attaching.
   */
  @NonNull
  public static ActivityClassChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong view. Passing parent still
    // lets the root take layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_class_choose_reason, parent, false);
    if (attachToParent) {
      // Adding after inflation places the root in the parent just as attaching during inflation
      // would, while root still refers to the layout's top view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Lookups run in a fixed order and the first
   * id not found decides the error: if both btSubmit and tvTip are absent, only btSubmit is
   * reported, because its check comes first.
   */
  @NonNull
  public static ActivityClassChooseReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btSubmit;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      FontTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.chooseReasonContainer;
      RelativeLayout chooseReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonContainer == null) {
        break missingId;
      }

      id = R.id.cl_remind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.flBottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputOtherDesc;
      FontEditTextView inputOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputOtherDesc == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // The id misc_scroll maps to the field miscScroll; title_bar further down maps to titleBar
      // the same way.
      id = R.id.misc_scroll;
      ScrollListenerScrollView miscScroll = ViewBindings.findChildViewById(rootView, id);
      if (miscScroll == null) {
        break missingId;
      }

      id = R.id.rescheduleInformationContainer;
      LinearLayout rescheduleInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleInformationContainer == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.student;
      FontTextView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.studentNewTime;
      FontTextView studentNewTime = ViewBindings.findChildViewById(rootView, id);
      if (studentNewTime == null) {
        break missingId;
      }

      id = R.id.studentOriginTime;
      FontTextView studentOriginTime = ViewBindings.findChildViewById(rootView, id);
      if (studentOriginTime == null) {
        break missingId;
      }

      id = R.id.subject;
      FontTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EpochToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseReason;
      FontTextView tvChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseReason == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      FontTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvStudentNewClassTime;
      FontTextView tvStudentNewClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNewClassTime == null) {
        break missingId;
      }

      id = R.id.tvStudentOriginClassTime;
      FontTextView tvStudentOriginClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentOriginClassTime == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      FontTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTextNumber;
      FontTextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvYourNewClassTime;
      FontTextView tvYourNewClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYourNewClassTime == null) {
        break missingId;
      }

      id = R.id.tvYourOriginalClassTime;
      FontTextView tvYourOriginalClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOriginalClassTime == null) {
        break missingId;
      }

      id = R.id.yourNewTime;
      FontTextView yourNewTime = ViewBindings.findChildViewById(rootView, id);
      if (yourNewTime == null) {
        break missingId;
      }

      id = R.id.yourOriginTime;
      FontTextView yourOriginTime = ViewBindings.findChildViewById(rootView, id);
      if (yourOriginTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root itself is not a ConstraintLayout, even though all its children were found.
      return new ActivityClassChooseReasonBinding((ConstraintLayout) rootView, btSubmit,
          chooseReasonContainer, clRemind, flBottom, guideline, inputContainer, inputOtherDesc,
          ivTip, miscScroll, rescheduleInformationContainer, state, student, studentNewTime,
          studentOriginTime, subject, titleBar, tvChooseReason, tvStudent, tvStudentNewClassTime,
          tvStudentOriginClassTime, tvSubject, tvTextNumber, tvTip, tvYourNewClassTime,
          tvYourOriginalClassTime, yourNewTime, yourOriginTime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/btSubmit, so the
    // message names the layout id instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance with a null field is ever returned; the caller sees the
    // failure at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
