package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.databinding.DialogOpenOrCloseRecurringTimeBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Shows title, time and action text; Cancel runs onCancel and closes the dialog, while the action
 * button only runs onConfirm.
 */
@StabilityInferred(parameters = 0)
public final class OpenOrCloseRecurringTimeDialog extends CommonAlertDialog {

    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    @NotNull
    public final String actionText;
    public DialogOpenOrCloseRecurringTimeBinding binding;
    @NotNull
    public final String timeText;
    @NotNull
    public final String title;
    @NotNull
    public final Function0<c62> onConfirm;
    @NotNull
    public final Function0<c62> onCancel;
    @NotNull
    public final Function0<c62> onDismissCallback;

    /**
     * Only classTime and onCancel are checked here; the other arguments are stored unchecked.
     */
    public OpenOrCloseRecurringTimeDialog(@NotNull String title, @NotNull String actionText, @NotNull String classTime, @NotNull Function0<c62> onConfirm, @NotNull Function0<c62> onCancel, @NotNull Function0<c62> onDismissCallback) {
        super();
        nm0.g(classTime, "classTime");
        nm0.g(onCancel, "onCancel");
        this.title = title;
        this.actionText = actionText;
        this.timeText = classTime;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    @NotNull
    public View createContentView(@NotNull LayoutInflater layoutInflater, int i) {
        DialogOpenOrCloseRecurringTimeBinding inflate = DialogOpenOrCloseRecurringTimeBinding.inflate(layoutInflater);
        nm0.f(inflate, "inflate(layoutInflater)");
        // Stored for initViews, so createContentView must run before initViews.
        this.binding = inflate;
        FrameLayout root = inflate.getRoot();
        nm0.f(root, "binding.root");
        return root;
    }

    @Override
    public void initViews(@NotNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            int i = -1;
            // Transparent window background, with width and height set to -1, the match-parent
            // value, so the dialog's own layout sets its look.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().width = -1;
            window.getAttributes().height = i;
        }
        // Each access rereads the field and checks it for null; all of them rely on
        // createContentView having set it.
        DialogOpenOrCloseRecurringTimeBinding actionBinding = this.binding;
        if (actionBinding == null) {
            nm0.q("binding");
            actionBinding = null;
        }
        actionBinding.btnAction.setText(this.actionText);
        DialogOpenOrCloseRecurringTimeBinding titleBinding = this.binding;
        if (titleBinding == null) {
            nm0.q("binding");
            titleBinding = null;
        }
        titleBinding.tvTitle.setText(this.title);
        DialogOpenOrCloseRecurringTimeBinding timeBinding = this.binding;
        if (timeBinding == null) {
            nm0.q("binding");
            timeBinding = null;
        }
        timeBinding.tvTime.setText(this.timeText);
        DialogOpenOrCloseRecurringTimeBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            nm0.q("binding");
            cancelBinding = null;
        }
        // onCancel runs before dismiss, so it always precedes onDismissCallback.
        cancelBinding.btnCancel.setOnClickListener(view -> {
            onCancel.invoke();
            dismiss();
        });
        DialogOpenOrCloseRecurringTimeBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            nm0.q("binding");
            confirmBinding = null;
        }
        // The dialog stays open after this; onConfirm must close it if that is wanted.
        confirmBinding.btnAction.setOnClickListener(view -> onConfirm.invoke());
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        nm0.g(dialog, "dialog");
        // Runs after every dismissal, including the one that Cancel triggers.
        super.onDismiss(dialog);
        this.onDismissCallback.invoke();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
