/*
 * Empty final class that carries only a Compose stability annotation with zero parameters.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ComposableStabilityMarker {
}
