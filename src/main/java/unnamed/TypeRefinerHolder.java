package unnamed;

import org.jetbrains.annotations.NotNull;

/** Key under which the Kotlin type refiner is registered. */
public final class TypeRefinerHolder {
    /**
     * Shared key named "KotlinTypeRefiner"; lookups must use this same instance.
     */
    @NotNull
    public static final TypeKey<TypeRefiner<Object>>                    typeRefinerKey = new TypeKey<>("KotlinTypeRefiner");
}
