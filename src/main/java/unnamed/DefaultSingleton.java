/*
 * Exposes one eagerly created DefaultSingleton as a shared static instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultSingleton extends BaseSingleton {
    @NotNull
    public static final DefaultSingleton instance = new DefaultSingleton();
}
