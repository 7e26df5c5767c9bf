/*
 * Holds one shared, static pair of reflected methods; the pair stays null until assigned, and
 * either method in it may be null.
 */
package unnamed;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class ReflectCache {
    @Nullable
    public static MethodPair cache;

    public static final class MethodPair {
        @Nullable
        public final Method primary;
        @Nullable
        public final Method secondary;

        public MethodPair(@Nullable Method primary, @Nullable Method secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
