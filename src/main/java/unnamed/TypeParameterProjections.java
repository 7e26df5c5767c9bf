package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeParameterProjections {
    @NotNull
    public final AbstractKotlinType inProjection;
    @NotNull
    public final AbstractKotlinType outProjection;
    @NotNull
    public final TypeParameterDescriptor typeParameter;

    /**
     * Each argument is checked by name before any field is assigned, so a null argument fails
     * before a partly built instance exists.
     */
    public TypeParameterProjections(@NotNull TypeParameterDescriptor typeParameter, @NotNull AbstractKotlinType inProjection, @NotNull AbstractKotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
