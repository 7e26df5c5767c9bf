package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null value from both accessors.
 */
public interface KotlinTypeProvider {
    @NotNull
    AbstractKotlinType getKotlinType();

    @NotNull
    AbstractSimpleType getSimpleType();
}
