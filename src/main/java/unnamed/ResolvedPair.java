package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResolvedPair {

    @NotNull
    public final Descriptor first;

    @NotNull
    public final MemberScopeCache second;

    /**
     * Holds a descriptor with its member scope; the marker argument is not stored.
     */
    public ResolvedPair(@NotNull Descriptor descriptor,
                                   @NotNull MemberScopeCache memberScopeForKotlinClass,
                                   DefaultConstructorMarker marker) {
        super();
        this.first = descriptor;
        this.second = memberScopeForKotlinClass;
    }

}
