/*
 * Receives network state transitions; the previous state is annotated non-null, while the new
 * state may be null.
 */
package unnamed;

import com.bramenia.android.network.state.observable.NetworkStateType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkStateListener {
    void onNetworkStateChanged(@NotNull NetworkStateType prevState, @Nullable NetworkStateType newState);
}
