/*
 * Empty class with Compose's StabilityInferred annotation set to parameters 0; it has no fields or
 * methods.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class StabilityMarker {
}
