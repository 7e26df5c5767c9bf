/*
 * One click listener shared by several dialogs and fragments. type picks the branch, and target is
 * cast to the class that branch expects, so a type paired with the wrong target throws
 * ClassCastException only at click time. Two branches run a confirm callback and then dismiss.
 * Others open a URL, request a camera permission, apply a status filter, dismiss a feedback dialog
 * or hand the click to HomeTimeSlotsFragment. Any other type logs out through LoginFragment.
 */
package com.elvilia.tutor.home.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.elvilia.tutor.common.base.YtkActivity;
import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo;
import com.elvilia.tutor.commondata.home.feed.ClassStatusSelectButton;
import com.elvilia.tutor.commondata.home.feed.FilterClasses;
import com.elvilia.tutor.databinding.DialogStatusWheelsBinding;
import com.elvilia.tutor.home.fragment.HomeTimeSlotsFragment;
import com.elvilia.tutor.login.fragment.LoginFragment;

import kotlin.Pair;

import unnamed.AnalyticsTracker;
import unnamed.ConfirmDialog;
import unnamed.DebugWebviewDialog;
import unnamed.FilterClassesViewModel;
import unnamed.Intrinsics;
import unnamed.RecurringTimeslotCloseDialog;
import unnamed.TutorFeedbackDialog2;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Types 0 to 6 have their own branches; any other value, negative ones included, falls to the
     * LoginFragment branch.
     */
    public final int type;
    public final Object target;

    public DialogClickListener2(Fragment fragment, int type) {
        this.type = type;
        // It is stored as an Object, so no check ties the fragment's class to type until onClick
        // casts it.
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RecurringTimeslotCloseDialog recurringTimeslotCloseDialog = (RecurringTimeslotCloseDialog) this.target;
                Intrinsics.checkNotNullParameter(recurringTimeslotCloseDialog, "this$0");
                // The confirm callback runs while the dialog is still showing; the dismiss comes
                // after.
                recurringTimeslotCloseDialog.onConfirm.invoke();
                recurringTimeslotCloseDialog.dismiss();
                return;
            }
            case 1: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.onConfirm.invoke();
                confirmDialog.dismiss();
                return;
            }
            case 2:
                ((DebugWebviewDialog) this.target).openUrl();
                return;
            case 3: {
                SelectMaterialsDialog selectMaterialsDialog = (SelectMaterialsDialog) this.target;
                Intrinsics.checkNotNullParameter(selectMaterialsDialog, "this$0");
                YtkActivity ytkActivity = selectMaterialsDialog.getYtkActivity();
                if (ytkActivity != null) {
                    // Nothing happens when the dialog has no YtkActivity. Otherwise the camera
                    // check runs through safeRxPermission with a callback holding the dialog.
                    ytkActivity.safeRxPermission(new SelectMaterialsDialog$checkCamera$1(selectMaterialsDialog));
                }
                return;
            }
            case 4: {
                StatusWheelsViewDialog statusWheelsViewDialog = (StatusWheelsViewDialog) this.target;
                Intrinsics.checkNotNullParameter(statusWheelsViewDialog, "this$0");
                DialogStatusWheelsBinding dialogStatusWheelsBinding = statusWheelsViewDialog.binding;
                if (dialogStatusWheelsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dialogStatusWheelsBinding = null;
                }
                // The picker's selected text is matched against each button's description, not
                // against its value.
                String selectedData = dialogStatusWheelsBinding.picker.getSelectedData();
                AlClassesFilterInfo filterInfo = statusWheelsViewDialog.mData;
                if (filterInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    filterInfo = null;
                }
                Iterable classStatusSelectButtons = filterInfo.getClassStatusSelectButtons();
                // first button whose description matches the picked entry
                ClassStatusSelectButton button = null;
                // A null button list, or no match, leaves button null. The filter is then left
                // unchanged but is still posted, and the event is tracked with a null status.
                if (classStatusSelectButtons != null) {
                    for (Object next : classStatusSelectButtons) {
                        ClassStatusSelectButton candidate = (ClassStatusSelectButton) next;
                        if (Intrinsics.areEqual(candidate != null ? candidate.getDesc() : null, selectedData)) {
                            button = candidate;
                            break;
                        }
                    }
                }
                if (button != null) {
                    AlClassesFilterInfo filterInfo1 = statusWheelsViewDialog.mData;
                    if (filterInfo1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        filterInfo1 = null;
                    }
                    FilterClasses filterClasses = filterInfo1.getFilterClasses();
                    String desc = button.getDesc();
                    // A null description becomes "All Status" and a null value becomes 0. For
                    // example, a matched button with desc null and value 2 sets statusDesc "All
                    // Status" and status 2.
                    filterClasses.setStatusDesc(desc == null ? "All Status" : desc);
                    AlClassesFilterInfo filterInfo2 = statusWheelsViewDialog.mData;
                    if (filterInfo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        filterInfo2 = null;
                    }
                    FilterClasses filterClasses1 = filterInfo2.getFilterClasses();
                    Integer value = button.getValue();
                    filterClasses1.setStatus(value != null ? value.intValue() : 0);
                }
                MutableLiveData<FilterClasses> filterClassesLiveData = ((FilterClassesViewModel) statusWheelsViewDialog.viewModel.getValue()).filterClassesLiveData;
                AlClassesFilterInfo filterInfo3 = statusWheelsViewDialog.mData;
                if (filterInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    filterInfo3 = null;
                }
                // The FilterClasses object changed in place above is itself posted. postValue
                // hands it to observers later on the main thread.
                filterClassesLiveData.postValue(filterInfo3.getFilterClasses());
                Pair[] pairArr = new Pair[1];
                String statusDesc = button != null ? button.getDesc() : null;
                pairArr[0] = new Pair<>("status", statusDesc);
                AnalyticsTracker.trackEvent("/click/classes/allClassesSelectStatus", 28794L, pairArr);
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // after the state has been saved.
                statusWheelsViewDialog.dismissAllowingStateLoss();
                return;
            }
            case 5: {
                DialogFragment tutorFeedbackDialog2 = (TutorFeedbackDialog2) this.target;
                Intrinsics.checkNotNullParameter(tutorFeedbackDialog2, "this$0");
                tutorFeedbackDialog2.dismissAllowingStateLoss();
                return;
            }
            case 6:
                // The clicked view is passed on, so the fragment can tell which of its views was
                // tapped.
                HomeTimeSlotsFragment.handleViewClick((HomeTimeSlotsFragment) this.target, view);
                return;
            default:
                ((LoginFragment) this.target).logoutNotTeacher();
                return;
        }
    }
}
