/*
 * Reacts to each popup value observed by the home screen. A null value, or one whose type is
 * neither "2" nor "3", shows nothing. Type "2" reports the show through the activity's popup view
 * model, then builds a non-cancelable PopupDialog from the value's UI config, a warning icon and
 * two actions bound to the activity. Type "3" opens RenewalBonusDialogFragment through the
 * activity's fragment manager and uses no fields of the value.
 */
package com.elvilia.tutor.home;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.R;
import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.home.api.PopupUIConfig;
import com.elvilia.tutor.home.api.PopupVO;
import com.elvilia.tutor.home.fragment.RenewalBonusDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupDialog;
import unnamed.ShowDialog;

public final class HomePopupObserver implements Observer<PopupVO> {
    public final HomeActivity activity;

    public HomePopupObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onChanged(PopupVO popupVO) {
        HomeActivity homeActivity = this.activity;
        if (popupVO != null) {
            String type = popupVO.getType();
            if (Intrinsics.areEqual( type, "2")) {
                // The show is reported first, before the dialog is built or displayed.
                homeActivity.getPopupViewModel().reportShow();
                Integer imgResId = Integer.valueOf(R.drawable.ic_upgrade_warning);
                PopupUIConfig uiConfig = popupVO.getUiConfig();
                String title = null;
                // Each text falls back to "" when either the UI config or that field is null, so
                // the dialog never receives a null string.
                String title2 = uiConfig != null ? uiConfig.getTitle() : null;
                String str = title2 == null ? "" : title2;
                PopupUIConfig uiConfig2 = popupVO.getUiConfig();
                String content = uiConfig2 != null ? uiConfig2.getContent() : null;
                String str2 = content == null ? "" : content;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                PopupUIConfig uiConfig3 = popupVO.getUiConfig();
                String confirmBtnText = uiConfig3 != null ? uiConfig3.getConfirmBtnText() : null;
                // The confirm text fills the left button and the cancel text the right one. The
                // review action goes with the left button and the later action with the right.
                String leftBtnText = confirmBtnText == null ? "" : confirmBtnText;
                PopupUIConfig uiConfig4 = popupVO.getUiConfig();
                if (uiConfig4 != null) {
                    title = uiConfig4.getCancelBtnText();
                }
                String rightBtnText = title == null ? "" : title;
                final Integer num = imgResId;
                TimeSlotCheckReviewAction homeActivity$showTimeSlotCheckPopup$1 = new TimeSlotCheckReviewAction(homeActivity);
                TimeSlotCheckLaterAction homeActivity$showTimeSlotCheckPopup$2 = new TimeSlotCheckLaterAction(homeActivity);
                // In Params, each button's text and action are followed by a colour resource, and
                // the warning icon id comes last.
                PopupDialog popup = new PopupDialog(new PopupDialog.Params( str, spannableStringBuilder, leftBtnText, homeActivity$showTimeSlotCheckPopup$1, R.color.white, rightBtnText, homeActivity$showTimeSlotCheckPopup$2, R.color.epoch_color_01_80a, num), null);
                // It closes through its buttons only: back or a tap outside would run neither action.
                popup.setCancelable(false);
                ShowDialog.showDialog(popup, homeActivity);
            } else if (Intrinsics.areEqual( type, "3")) {
                // Only the fragment class is passed here, so the value's UI config plays no part
                // in this dialog.
                DialogFragmentKt.showDialogForJava(homeActivity.getSupportFragmentManager(), RenewalBonusDialogFragment.class, homeActivity, RenewalBonusDialogFragment.class.getSimpleName(), false, null, null);
            }
        }
    }
}
