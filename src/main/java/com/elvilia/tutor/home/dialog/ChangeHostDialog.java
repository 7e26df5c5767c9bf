/*
 * Lets the user switch the API host between the two Type hosts OL and TST. RadioCheckListener,
 * given this dialog, is attached to the radio group, and the confirm view routes clicks through
 * handleConfirmClick to onConfirm. onConfirm reads offlineSelected and testSelected and switches
 * the host only when the current config is on the other side. After a switch, a DelayedRunnable
 * holding this dialog is posted to the main handler to run 3000 ms later. The two view fields are
 * never assigned here; configureDialog needs them set by the time it runs.
 */
package com.elvilia.tutor.home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.elvilia.tutor.R;
import com.elvilia.tutor.common.Type;
import com.elvilia.tutor.common.UniConfig;
import com.zensazo.android.common.injector.ViewId;

import unnamed.ApiHostManager;
import unnamed.AppConfigHolder2;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseDialogFragment;
import unnamed.DelayedRunnable;
import unnamed.RadioCheckListener;

public class ChangeHostDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE2 = 0;
    @ViewId(resName = "radiobutton_group")
    private RadioGroup radioButtonGroup;
    @ViewId(resName = "text_confirm")
    private View confirmView;
    public Boolean offlineSelected = false;
    public Boolean testSelected = false;

    private void onConfirm(View view) {
        // The offline choice is checked first and returns after switching, so TST is never applied
        // in that case. If the offline choice is picked while the config is online, control falls
        // through to the test check.
        if (this.offlineSelected) {
            UniConfig config = AppConfigHolder2.config;
            // a missing config counts as not online
            if (config != null ? config.isNotOnline() : true) {
                ApiHostManager.setHost(Type.OL.getName());
                // The host is changed straight away; the runnable follows 3 seconds later on the
                // main thread.
                AppUtils.mainHandler.postDelayed(new DelayedRunnable(this, 2), 3000L);
                return;
            }
        }
        if (this.testSelected) {
            UniConfig config = AppConfigHolder2.config;
            // Here a missing config counts as not online, so nothing changes. With neither flag
            // set, confirm does nothing at all.
            if (config != null ? config.isOnline() : false) {
                ApiHostManager.setHost(Type.TST.getName());
                AppUtils.mainHandler.postDelayed(new DelayedRunnable(this, 2), 3000L);
            }
        }
    }

    @Override
    public void configureDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        radioButtonGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        // The lambda calls the static handleConfirmClick, which in turn reaches the private
        // onConfirm.
        confirmView.setOnClickListener(v -> handleConfirmClick(this, v));
    }



    @Override
    @NonNull
    public Dialog createDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Dialog);
        dialog.setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_change_host, null));
        // Back and outside taps both close the dialog without changing the host.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }



    public static void handleConfirmClick(ChangeHostDialog changeHostDialog, View view) {
        changeHostDialog.onConfirm(view);
    }

}
