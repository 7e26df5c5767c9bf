package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares only the nested RestoreCallback contract; implementations must accept a null Bundle in
 * restoreState.
 */
public interface SavedStateHost {
    /**
     * Interface allowing for state saving or restoring.
     */
    interface RestoreCallback {
        /**
         * Callback for restoring previously saved state.
         */
        void restoreState(@Nullable Bundle restoredState);

        /**
         * Callback for saving the state of a class.
         */
        void onSaveInstanceState(@NonNull Bundle outState);
    }
}
