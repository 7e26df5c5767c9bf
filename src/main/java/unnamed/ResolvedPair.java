/*
 * Immutable holder pairing DeserializationComponents with a PackagePartScopeCache, exposed as
 * first and second.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.PackagePartScopeCache;
import org.jetbrains.annotations.NotNull;

public final class ResolvedPair {

    @NotNull
    public final DeserializationComponents first;

    @NotNull
    public final PackagePartScopeCache second;

    /**
     * The marker argument is ignored, and null may be passed for it.
     */
    public ResolvedPair(@NotNull DeserializationComponents descriptor,
                                   @NotNull PackagePartScopeCache memberScopeForKotlinClass,
                                   DefaultConstructorMarker marker) {
        super();
        this.first = descriptor;
        this.second = memberScopeForKotlinClass;
    }

}
