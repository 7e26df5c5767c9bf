/*
 * Receives an Outcome on either success or error.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener {
    public void onSuccess(@NonNull Outcome outcome);
    public void onError(@NonNull Outcome outcome);
}
