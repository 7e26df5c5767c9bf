/*
 * Wraps a ClassLoader as a key without keeping it reachable. The loader is held weakly, the hash
 * is fixed at construction, and equality compares the referenced loaders by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeakClassLoaderKey {
    @NotNull
    public final WeakReference<ClassLoader> loaderRef;
    public final int hash;

    public WeakClassLoaderKey(@NotNull ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        // Computed up front, so hashCode stays the same for the key's whole lifetime, even after
        // the loader is collected.
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Once both loaders are collected, both get() calls return null, so two cleared keys
        // compare equal.
        return other instanceof WeakClassLoaderKey && this.loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    @NotNull
    public String toString() {
        ClassLoader loader = this.loaderRef.get();
        if (loader != null) {
            String text = loader.toString();
            if (text != null) {
                return text;
            }
        }

        // Returned when the loader has been collected or its toString gave null.
        return "<null>";
    }
}
