/*
 * Declares a descriptor contract over Kotlin reflection's internal descriptor types. It exposes a
 * list of package fragment descriptors, a fully qualified name, a module descriptor, a member
 * scope and an emptiness flag, and every value except the flag is marked non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor2 extends DeclarationDescriptor {

	@NotNull
	List<PackageFragmentDescriptor> getSupertypes();

	@NotNull
	FqName getKind();

	@NotNull
	ModuleDescriptor getUnsubstitutedInnerClassesScope();

	@NotNull
	MemberScope getUnsubstitutedMemberScope();
	
	boolean isEmpty();
}
