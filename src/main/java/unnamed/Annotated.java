/*
 * Declares a type that exposes a non-null collection of its annotations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    ItemCollection getAnnotations();
}
