/*
 * Deprecation record for a declaration descriptor that always reports the ERROR level and always
 * propagates to overriding declarations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationInfo;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import org.jetbrains.annotations.NotNull;

public final class ErrorDeprecation extends DeprecationInfo {
    @NotNull
    public final DeclarationDescriptor descriptor;

    public ErrorDeprecation(@NotNull DeclarationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    @NotNull
    public DeprecationLevelValue getDeprecationLevel() {
        return DeprecationLevelValue.ERROR;
    }

    /**
     * Returning true makes declarations that override the descriptor carry this deprecation as
     * well.
     */
    @Override
    public boolean getPropagatesToOverrides() {
        return true;
    }
}
