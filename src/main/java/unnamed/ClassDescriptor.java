package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor extends DeclarationDescriptor {
    @NotNull
    Predicate2 getTypeConstructor();

    @NotNull
    MemberScope getMemberScope();
    @NotNull
    ModuleDescriptor2 getContainer();
}
