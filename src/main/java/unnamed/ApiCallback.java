/*
 * onFailure's message and onError's throwable are marked nullable; onError's message has no mark.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Outcome of an API call: failure with a message for the user, success, or an error.
 */
public interface ApiCallback {
    void onFailure(@Nullable String message);

    void onSuccess();

    void onError(@Nullable Throwable error, String message);
}
