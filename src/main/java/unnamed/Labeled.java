/*
 * Exposes an optional text label; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Labeled {
    @Nullable
    String getLabel();
}
