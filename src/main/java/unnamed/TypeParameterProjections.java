/*
 * Immutable value that holds a type parameter descriptor together with the Kotlin types used as
 * its in and out projections; it only stores them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import org.jetbrains.annotations.NotNull;

public final class TypeParameterProjections {
    @NotNull
    public final KotlinType inProjection;
    @NotNull
    public final KotlinType outProjection;
    @NotNull
    public final TypeParameterDescriptor typeParameter;

    public TypeParameterProjections(@NotNull TypeParameterDescriptor typeParameter, @NotNull KotlinType inProjection, @NotNull KotlinType outProjection) {
        // All three arguments are checked before any field is assigned, so a null throws an error
        // naming that parameter and no partly initialised object results.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
