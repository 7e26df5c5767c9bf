/*
 * Generic interface whose companion holds one shared empty NullabilityAnnotationStates built from
 * an empty map, reached through COMPANION or Companion.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;

import org.jetbrains.annotations.NotNull;

public interface NullabilityStates<T> {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * Built once when Companion initializes, so every caller gets this same instance.
         */
        @NotNull
        public static final NullabilityAnnotationStates EMPTY = new NullabilityAnnotationStatesImpl<>(MapsKt.emptyMap());
    }
}
