/*
 * Declares a type constructor in the Kotlin reflection type model that exposes its built-ins,
 * supertypes, type parameters and optional classifier descriptor, plus a refine step returning
 * another ClassifierType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassifierType extends TypeConstructor {
    @NotNull
    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getBuiltIns();

    @NotNull
    Collection<KotlinType> getSupertypes();

    @NotNull
    ClassifierType refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner kotlinTypeRefiner);

    /**
     * May return null when no classifier descriptor backs this constructor.
     */
    @Nullable
    ClassifierDescriptor getDeclarationDescriptor();

    @NotNull
    List<TypeParameterDescriptor> getParameters();

    boolean isDenotable();
}
