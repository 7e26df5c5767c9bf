/*
 * Shows one booked timeslot in a dialog: the student's name, the start time and the subject, with
 * a reschedule-or-cancel button and a materials button. createDialog inflates the view binding and
 * sets it as the content. configureDialog then reads that same binding to fill in the texts and
 * wire up the clicks, so it needs createDialog to have run first, or the binding check throws. The
 * two buttons are routed through BookingDetailRescheduleAction and BookingDetailMaterialsAction,
 * each holding this dialog. Every dismissal ends by invoking the caller's onDismissListener.
 */
package com.elvilia.tutor.home.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.booking.BookedInfo;
import com.elvilia.tutor.commondata.home.booking.ClassType;
import com.elvilia.tutor.commondata.home.booking.Timeslot;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.databinding.DialogBookingClassDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseDialogFragment;
import unnamed.Log2;
import unnamed.DateTimeTexts;
import unnamed.ViewExtensionsKt2;

@StabilityInferred(parameters = 0)
public final class BookingClassDetailDialog extends BaseDialogFragment {
    /**
     * Assigned in createDialog; every read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public DialogBookingClassDetailBinding binding;
    @NotNull
    public final Function0<Unit> onDismissListener;
    @NotNull
    public final Function0<Unit> onMaterialsListener;
    @NotNull
    public final Function0<Unit> onRescheduleListener;
    @NotNull
    public final Timeslot timeslot;

    public BookingClassDetailDialog(@NotNull Timeslot timeslot, @NotNull Function0<Unit> onDismissListener, @NotNull Function0<Unit> onRescheduleListener, @NotNull Function0<Unit> onMaterialsListener) {
        this.timeslot = timeslot;
        this.onDismissListener = onDismissListener;
        this.onRescheduleListener = onRescheduleListener;
        this.onMaterialsListener = onMaterialsListener;
    }

    @Override
    public void configureDialog(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Taps outside are ignored, but back and the close icon cancel the dialog. Cancelling
        // leads to a dismiss, so both paths reach onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // getWindow can return null, and the layout change is then skipped.
        if (window != null) {
            Window window2 = window;
            WindowManager.LayoutParams lp = window2.getAttributes();
            lp.gravity = 80;
            window.setAttributes(lp);
        }
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding = this.binding;
        if (dialogBookingClassDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding = null;
        }
        // the close icon cancels the dialog (as back does)
        dialogBookingClassDetailBinding.icClose.setOnClickListener(v -> dialog.cancel());
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding2 = this.binding;
        if (dialogBookingClassDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding2 = null;
        }
        TextView textView = dialogBookingClassDetailBinding2.studentName;
        // The booking info may be null; the name and subject then get null text, which a TextView
        // shows as empty.
        BookedInfo bookedInfo = this.timeslot.getBookedInfo();
        textView.setText(bookedInfo != null ? bookedInfo.getBookingPersonName() : null);
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding3 = this.binding;
        if (dialogBookingClassDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding3 = null;
        }
        TextView textView2 = dialogBookingClassDetailBinding3.classTime;
        textView2.setText(DateTimeTexts.formatDateTime(null, this.timeslot.getStartTime(), false, false, 6));
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding4 = this.binding;
        if (dialogBookingClassDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding4 = null;
        }
        TextView textView3 = dialogBookingClassDetailBinding4.subject;
        BookedInfo bookedInfo2 = this.timeslot.getBookedInfo();
        textView3.setText(bookedInfo2 != null ? bookedInfo2.getSubjectName() : null);
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding5 = this.binding;
        if (dialogBookingClassDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding5 = null;
        }
        TextView textView4 = dialogBookingClassDetailBinding5.reschedule;
        BookedInfo bookedInfo3 = this.timeslot.getBookedInfo();
        // A LONG_TERM class shows "reschedule", while any other class type, or missing booking
        // info, shows "cancel class". The button's text changes, but its action stays the same.
        textView4.setText(getString((bookedInfo3 != null ? bookedInfo3.getClassType() : null) == ClassType.LONG_TERM ? R.string.reschedule : R.string.cancel_class));
        // 12dp corners, a white fill and a faint 1dp border.
        ViewExtensionsKt2.applyBackground(textView4, 0, 12.0f, 12.0f, 12.0f, 12.0f, R.color.global_white, 1.0f, R.color.epoch_color_01_15a);
        Log2.bindClick(textView4, new BookingDetailRescheduleAction(this));
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding6 = this.binding;
        if (dialogBookingClassDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding6 = null;
        }
        FontTextView fontTextView = dialogBookingClassDetailBinding6.materials;
        // The label is empty, so a failing check names no expression.
        Intrinsics.checkNotNullExpressionValue(fontTextView, "");
        FontTextView view = fontTextView;
        // 12dp corners in the theme colour, no border.
        ViewExtensionsKt2.applyBackground(view, 0, 12.0f, 12.0f, 12.0f, 12.0f, R.color.epoch_theme_color, 1.0f, (Integer) null);
        Log2.bindClick(view, new BookingDetailMaterialsAction(this));
    }

    @Override
    @NotNull
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // It is inflated with no parent because it becomes the dialog's whole content view below.
        DialogBookingClassDetailBinding inflate = DialogBookingClassDetailBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
        this.binding = inflate;
        Dialog dialog = new Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog);
        DialogBookingClassDetailBinding dialogBookingClassDetailBinding = this.binding;
        if (dialogBookingClassDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBookingClassDetailBinding = null;
        }
        dialog.setContentView(dialogBookingClassDetailBinding.getRoot());
        return dialog;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base dismissal runs first, and only then the caller's listener.
        super.onDismiss(dialog);
        this.onDismissListener.invoke();
    }
}
