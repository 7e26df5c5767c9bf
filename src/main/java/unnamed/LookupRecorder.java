/*
 * Contract for recording name lookups, each given by file path, position, scope name, scope kind
 * and looked-up name, plus an isEnabled switch.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

import org.jetbrains.annotations.NotNull;

public interface LookupRecorder {

    /**
     * Shared do-nothing implementation: isEnabled returns false and record discards its arguments,
     * for use where no recording is wanted.
     */
    final class NoOpRecorder implements LookupRecorder {
        @NotNull
        public static final LookupRecorder.NoOpRecorder INSTANCE = new LookupRecorder.NoOpRecorder();

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void record(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name) {
            // Records nothing
        }
    }

    boolean isEnabled();

    void record(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name);
}
