/*
 * Runs one of several deferred actions chosen by an integer kind, casting the stored target to the
 * type that kind expects. The creator pairs a target with a kind, and run() picks the branch for
 * that kind. The kind and target must agree, because a target of the wrong type fails with
 * ClassCastException when run() casts it.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.compose.material.ripple.RippleHostView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). The values 0 through 7 each have their own case, and any other
     * value, negative ones included, goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast for that kind, and only
     * kind 6 explicitly skips a null target.
     */
    public final Object target;

    public ActionRunnable2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                DashMediaSource.b((DashMediaSource)this.target);
                break;
            }
            case 6: {
                Runnable runnable = (Runnable)this.target;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 5: {
                RecyclerPagingHelper recyclerPagingHelper = (RecyclerPagingHelper)this.target;
                NullChecks.checkNotNull(recyclerPagingHelper, "this$0");
                // Requests more only when the helper reports it is at its edge and also allows
                // another load. A null next key means there is no further page, so nothing is
                // requested.
                if (RecyclerPagingHelper.isAtEdge$default(recyclerPagingHelper, false, 1, null) && recyclerPagingHelper.canLoadMore()) {
                    Object nextKey = recyclerPagingHelper.nextKey;
                    if (nextKey != null) {
                        RecyclerPagingHelper.loadPage$default(recyclerPagingHelper, nextKey, false, 2, null);
                    }
                }
                break;
            }
            case 4: {
                Function0 function0 = (Function0)this.target;
                // The captured function is checked through NullChecks before it is invoked.
                NullChecks.checkNotNull(function0, "$tmp0");
                function0.invoke();
                break;
            }
            case 3: {
                ComputableLiveData.a((ComputableLiveData)this.target);
                break;
            }
            case 2: {
                ContentLoadingProgressBar.b((ContentLoadingProgressBar)this.target);
                break;
            }
            case 1: {
                RippleHostView.a((RippleHostView)this.target);
                break;
            }
            case 0: {
                ComponentDialog.a((ComponentDialog)this.target);
                break;
            }
            // Every kind outside 0–7 reaches this case, so a kind that no case expects ends up on
            // the Flutter reply path rather than failing.
            default: {
                io.flutter.plugin.common.c.d result = (io.flutter.plugin.common.c.d)this.target;
                // reading the camera plugin's static map makes sure its class is initialized
                HashMap<String, Integer> map = io.flutter.plugins.camera.a.B;
                result.a(null);
                break;
            }
        }
    }
}
