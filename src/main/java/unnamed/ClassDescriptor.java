/*
 * Describes a declaration in Kotlin's reflection model through three accessors: a fully qualified
 * name, a member scope and an owning module, each annotated as never null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor extends DeclarationDescriptor {
    @NotNull
    FqName getTypeConstructor();

    @NotNull
    MemberScope getMemberScope();
    @NotNull
    ModuleDescriptor getContainer();
}
