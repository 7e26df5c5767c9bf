package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies one Kotlin type in two forms, general and simple, each annotated non-null.
 */
public interface KotlinTypeProvider {
    @NotNull
    KotlinType getKotlinType();

    @NotNull
    SimpleType getSimpleType();
}
