/*
 * One click listener serves several dialogs, and the integer type chosen at construction decides
 * which dialog class the stored target is cast to and what a click does. Type 0 forwards to the
 * host-change dialog's handler. Types 1 and 2 just close their dialog, and 3 and 4 run the
 * dialog's confirm callback and then close it. Any other value is treated as the update dialog.
 * Type and target must agree, or the first click fails with a cast error.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.elvilia.tutor.home.dialog.ChangeHostDialog;
import com.elvilia.tutor.home.dialog.SelectAvatarDialog;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(BaseDialogFragment baseDialogFragment, int type) {
        this.type = type;
        this.target = baseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        if (clickType == 0) {
            ChangeHostDialog.handleClick((ChangeHostDialog) this.target, view);
        } else if (clickType == 1) {
            DialogFragment dialog = (InfoDialog) this.target;
            int stable = InfoDialog.stable;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        } else if (clickType == 2) {
            DialogFragment dialog = (NoticeDialog) this.target;
            int stable = NoticeDialog.stable;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        } else if (clickType == 3) {
            ConfirmDialog dialog = (ConfirmDialog) this.target;
            int stable = ConfirmDialog.stable;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // The callback runs before dismissal and is invoked without a null check, so it has to
            // be set.
            dialog.onConfirm.invoke();
            dialog.dismiss();
        } else if (clickType == 4) {
            SelectAvatarDialog dialog = (SelectAvatarDialog) this.target;
            int stable = SelectAvatarDialog.stable;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.onConfirm.invoke();
            dialog.dismiss();
        } else {
            UpdateDialog dialog = (UpdateDialog) this.target;
            int stable = UpdateDialog.stable;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // Every "update now" click is recorded before the optional callback, and a missing
            // callback still dismisses the dialog.
            ClickTracker.track("/click/epoch/updateNow", 20064L);
            Function0<Unit> onUpdateNow = dialog.onUpdateNow;
            if (onUpdateNow != null) {
                onUpdateNow.invoke();
            }
            dialog.dismiss();
        }
    }
}
