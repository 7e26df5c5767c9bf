/*
 * Contract for reading and writing boolean values by string key, with a fallback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BooleanStore {
    boolean getBoolean(@NotNull String str, boolean z);

    void putBoolean(@NotNull String str, boolean z);
}
