package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.types.checker.Ref;
import org.jetbrains.annotations.NotNull;

/** Key under which the Kotlin type refiner is registered. */
public final class TypeRefinerHolder {
    /**
     * Shared key named "KotlinTypeRefiner"; lookups must use this same instance.
     */
    @NotNull
    public static final ModuleCapability<Ref<Object>>                    typeRefinerKey = new ModuleCapability<>("KotlinTypeRefiner");
}
