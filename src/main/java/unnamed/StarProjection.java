/*
 * Type projection standing for the star. Its type is the built-ins' nullable Any type, its
 * variance is out, and it reports itself as a star projection. refine returns this same object,
 * ignoring the refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import org.jetbrains.annotations.NotNull;

public final class StarProjection extends TypeProjectionBase {
    @NotNull
    public final KotlinType type;

    public StarProjection(@NotNull KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        // Pairing out variance with Any? means values read through the projection are typed only
        // as nullable Any.
        SimpleType nullableAnyType = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(nullableAnyType, "kotlinBuiltIns.nullableAnyType");
        this.type = nullableAnyType;
    }

    @Override
    @NotNull
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    @NotNull
    public KotlinType getType() {
        return this.type;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    @NotNull
    public TypeProjection refine(@NotNull KotlinTypeRefiner refiner) {
        return this;
    }
}
