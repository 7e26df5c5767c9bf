package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

/**
 * Star projection, treated as out Any?: OUT_VARIANCE over the nullable Any builtin.
 */
public final class StarProjection extends TypeProjectionBase {
    @NotNull
    public final AbstractKotlinType type;

    public StarProjection(@NotNull KotlinBuiltIns kotlinBuiltIns) {
        NullChecks.checkParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleKotlinType nullableAnyType = kotlinBuiltIns.getNullableAnyType();
        NullChecks.checkExpression(nullableAnyType, "kotlinBuiltIns.nullableAnyType");
        this.type = nullableAnyType;
    }

    @Override
    @NotNull
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    @NotNull
    public AbstractKotlinType getType() {
        return this.type;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    @NotNull
    public TypeProjection refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d refiner) {
        // The type is fixed from the builtins and nothing here uses the refiner, so the same
        // instance is returned.
        return this;
    }
}
