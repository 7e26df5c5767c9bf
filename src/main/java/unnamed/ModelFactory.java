package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a Model from a ModelSource. The result must not be null.
 */
public interface ModelFactory {
    @NotNull
    Model create(@NotNull ModelSource source);
}
