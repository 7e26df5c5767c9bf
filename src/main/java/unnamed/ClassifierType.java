package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supertypes, parameters and built-ins are never null. The declaration descriptor may be null.
 */
public interface ClassifierType extends TypeConstructorBase {
    @NotNull
    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getBuiltIns();

    @NotNull
    Collection<AbstractKotlinType> getSupertypes();

    @NotNull
    ClassifierType refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner kotlinTypeRefiner);

    @Nullable
    ClassifierInfo getDeclarationDescriptor();

    @NotNull
    List<TypeParameterInfo> getParameters();

    boolean isDenotable();
}
