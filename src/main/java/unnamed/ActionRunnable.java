/*
 * Runs one of several unrelated UI, paging, settings or media actions on a stored target, choosing
 * the action by an integer type code fixed at construction. The target is cast to whatever type
 * the chosen branch expects. A type code that does not match its target therefore fails with a
 * ClassCastException when run, not when the object is built.
 */
package unnamed;

import android.widget.Spinner;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;

import com.elvilia.tutor.commonui.popup.core.BasePopupView;
import com.elvilia.tutor.commonui.ratingbar.RatingPopupView;
import com.elvilia.tutor.debugwindow.view.DebugView;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type code second; the code alone decides how run casts and
     * uses the target.
     */
    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 3, 5 and 10 hand the target to a static method on another class; the
        // remaining codes act on the target directly.
        switch (this.type) {
            case 0:
                AndroidComposeView.b((AndroidComposeView) this.target);
                return;
            case 1:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 2:
                ViewKt.a((Function0) this.target);
                return;
            case 3:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            // Code 4 shares its branch with every unlisted code, so any value outside 0 to 10 also
            // shows the controller's toast; if no toast has been created yet, nothing happens.
            case 4:
            default:
                ToastController this_runOnUi = (ToastController) this.target;
                KotlinIntrinsics.checkNotNullParameter(this_runOnUi, "this$0");
                Toast toast = this_runOnUi.toast;
                if (toast != null) {
                    toast.show();
                    return;
                }
                return;
            case 5:
                RecyclerPagingHelper.refreshOnIdle((RecyclerPagingHelper) this.target);
                return;
            case 6:
                BasePopupView it = (RatingPopupView) this.target;
                int i = RatingPopupView.ITEM_WIDTH;
                KotlinIntrinsics.checkNotNullParameter(it, "this$0");
                it.dismiss();
                return;
            case 7:
                Spinner this_apply = (Spinner) this.target;
                int i2 = DebugView.panelHeight;
                KotlinIntrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Sets the spinner to the position equal to the DEBUG log level's ordinal, so the
                // spinner's items must be in the same order as the LogLevel constants.
                this_apply.setSelection(com.elvilia.tutor.debugwindow.log.LogLevel.DEBUG.ordinal());
                return;
            case 8:
                RecyclerPagingHelper this$0 = (PagingListHelper) this.target;
                KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
                // A page is requested only when loadIfNeeded, called with its default argument,
                // returns true and canLoadMore also holds; a null nextKey ends the call without
                // loading anything.
                if (RecyclerPagingHelper.loadIfNeeded$default(this$0, false, 1, null) && this$0.canLoadMore()) {
                    PageKey nextKey = (PageKey) this$0.nextKey;
                    if (nextKey != null) {
                        RecyclerPagingHelper.loadPage$default(this$0, nextKey, false, 2, null);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback = (FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target;
                FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
                // Only the callback's onError is invoked, with no error object passed to it.
                callback.onError();
                return;
            case 10:
                DashMediaSource.a((DashMediaSource) this.target);
                return;
        }
    }
}
