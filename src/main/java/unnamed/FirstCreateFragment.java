/*
 * Tracks whether the fragment is being created fresh or restored from saved state, and when data
 * loads it posts the event from getEvent to the default EventBus.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstCreateFragment extends ActionResult {
    public boolean firstCreate = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means the system is restoring the fragment, so the flag drops to
        // false; otherwise it keeps its initial true.
        if(savedInstanceState != null) {
            firstCreate = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putBoolean("ARG_FIRST_CREATE", !firstCreate);
    }

    @Override
    public void onLoadData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().post(getEvent());
    }
}
