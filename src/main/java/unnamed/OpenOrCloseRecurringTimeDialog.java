/*
 * A confirmation dialog that shows a title, a time line and an action button. It runs one callback
 * on confirm, another on cancel, and a third on every dismissal. The constructor keeps the texts
 * and callbacks. createContentView inflates the binding, which initViews then reads to fill the
 * views and wire both buttons. Each button handler runs its callback and then dismisses, so
 * onDismissCallback always follows onConfirm or onCancel. The no-argument constructor supplies
 * empty texts and no-op callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.databinding.DialogOpenOrCloseRecurringTimeBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OpenOrCloseRecurringTimeDialog extends CommonAlertDialog {

    /**
     * Only emptied by _$_clearFindViewByIdCache; nothing in this class reads it.
     */
    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    @NotNull
    public final String actionText;
    /**
     * Null until createContentView runs; initViews needs it set, or each binding check throws.
     */
    public DialogOpenOrCloseRecurringTimeBinding binding;
    @NotNull
    public final String timeText;
    @NotNull
    public final String title;
    /**
     * Runs when the action button is tapped, before the dialog closes.
     */
    @NotNull
    public final Function0<Unit> onConfirm;
    /**
     * Runs when the cancel button is tapped, before the dialog closes.
     */
    @NotNull
    public final Function0<Unit> onCancel;
    /**
     * Runs from onDismiss, so it fires on every dismissal, including those started by either
     * button.
     */
    @NotNull
    public final Function0<Unit> onDismissCallback;

    /**
     * Only classTime and onCancel are null-checked here.
     */
    public OpenOrCloseRecurringTimeDialog(@NotNull String title, @NotNull String actionText, @NotNull String classTime, @NotNull Function0<Unit> onConfirm, @NotNull Function0<Unit> onCancel, @NotNull Function0<Unit> onDismissCallback) {
        super();
        Intrinsics.checkNotNullParameter(classTime, "classTime");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.title = title;
        this.actionText = actionText;
        this.timeText = classTime;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismissCallback = onDismissCallback;
    }

    /** The system's form on recreation; onCreate then closes the dialog (closeIfRecreated). */
    public OpenOrCloseRecurringTimeDialog() {
        this("", "", "", () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFragmentKt.closeIfRecreated(this, savedInstanceState);
    }

    @Override
    @NotNull
    public View createContentView(@NotNull LayoutInflater layoutInflater, int i) {
        // The binding is stored so that initViews can reach the title, time and button views.
        DialogOpenOrCloseRecurringTimeBinding inflate = DialogOpenOrCloseRecurringTimeBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void initViews(@NotNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window spans the screen's width and height, and the
            // transparent ColorDrawable(0) leaves the drawing to the inflated layout.
            int i = -1;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().width = -1;
            window.getAttributes().height = i;
        }
        DialogOpenOrCloseRecurringTimeBinding actionBinding = this.binding;
        // The same check comes before each use of binding; it throws if initViews runs before
        // createContentView.
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionBinding = null;
        }
        actionBinding.btnAction.setText(this.actionText);
        DialogOpenOrCloseRecurringTimeBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        titleBinding.tvTitle.setText(this.title);
        DialogOpenOrCloseRecurringTimeBinding timeBinding = this.binding;
        if (timeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeBinding = null;
        }
        timeBinding.tvTime.setText(this.timeText);
        DialogOpenOrCloseRecurringTimeBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cancelBinding = null;
        }
        // Cancel runs onCancel and then dismisses, which in turn triggers onDismissCallback.
        cancelBinding.btnCancel.setOnClickListener(view -> {
            onCancel.invoke();
            dismiss();
        });
        DialogOpenOrCloseRecurringTimeBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmBinding = null;
        }
        // onConfirm runs, then the dialog closes (as Cancel does).
        confirmBinding.btnAction.setOnClickListener(view -> {
            onConfirm.invoke();
            dismiss();
        });
    }

    /**
     * The base dismissal handling runs first, then the caller's callback.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        this.onDismissCallback.invoke();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
