/*
 * Declares a registry of type records that can be looked up by class or by integer index, added
 * and removed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeRegistry {
    int indexOf(@NotNull Class<?> cls);

    boolean unregister(@NotNull Class<?> cls);

    <T> void register(@NotNull TypeRecord<T> typeRecord);

    @NotNull
    <T> TypeRecord<T> getType(int i);
}
