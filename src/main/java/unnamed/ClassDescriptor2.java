package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * Every method except isEmpty is marked non-null, so callers need no null checks.
 */
public interface ClassDescriptor2 extends DescriptorBase {

	@NotNull
	List<ClassDescriptor> getSupertypes();

	@NotNull
	Predicate2 getKind();

	@NotNull
	ModuleDescriptor2 getUnsubstitutedInnerClassesScope();

	@NotNull
	MemberScope getUnsubstitutedMemberScope();
	
	boolean isEmpty();
}
