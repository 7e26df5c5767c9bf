/*
 * Maps a load status Integer onto the upcoming classes fragment's state layout and pull-to-refresh
 * header. A status of 0 shows loading unless content is already on screen, 2 shows the empty
 * state, and -1 shows the error state; null or any other value changes nothing. Each branch reads
 * fragment.binding at the time of the change and throws if it has not been set.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.commonui.statelayout.StateLayout;
import kotlin.jvm.internal.Intrinsics;
import com.elvilia.tutor.commonui.statelayout.Status;
import com.elvilia.tutor.databinding.FragmentUpcomingClassesBinding;
import com.elvilia.tutor.home.fragment.UpcomingClassesFragment;

public final class UpcomingClassesObserver implements Observer {
    public final UpcomingClassesFragment fragment;

    public UpcomingClassesObserver(UpcomingClassesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException for a non-Integer value.
        Integer status = (Integer) o;
        if(status == null || status.intValue() != 0) {
            if(status == null || status.intValue() != 2) {
                // Reached only for values other than 0 and 2; anything except -1 ends here with no
                // UI change.
                if(status != null && status.intValue() == -1) {
                    FragmentUpcomingClassesBinding binding = this.fragment.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The header is told refresh has finished before the error view replaces the
                    // content.
                    binding.refreshHeader.setRefreshFinished(true);
                    StateLayout state = binding.state;
                    Intrinsics.checkNotNullExpressionValue(state, "binding.state");
                    state.showStatus(Status.ERROR, null);
                }
            }
            else {
                FragmentUpcomingClassesBinding binding = this.fragment.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Same order as the error case: stop the refresh, then show the empty view.
                binding.refreshHeader.setRefreshFinished(true);
                StateLayout state = binding.state;
                Intrinsics.checkNotNullExpressionValue(state, "binding.state");
                state.showStatus(Status.EMPTY, null);
            }
        }
        else {
            FragmentUpcomingClassesBinding binding = this.fragment.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // When content is already visible, a new load only settles the refresh header and the
            // list stays on screen; otherwise the loading view is shown and the header is left as
            // it is.
            if(binding.state.getStatus() == Status.CONTENT) {
                FragmentUpcomingClassesBinding contentBinding = this.fragment.binding;
                if(contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                contentBinding.refreshHeader.setRefreshFinished(true);
            }
            else {
                FragmentUpcomingClassesBinding loadingBinding = this.fragment.binding;
                if(loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                StateLayout state = loadingBinding.state;
                Intrinsics.checkNotNullExpressionValue(state, "binding.state");
                state.showLoading();
            }
        }
    }
}
