package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModuleDescriptor2 extends DeclarationNode
{
	/**
	 * getCapability is the only lookup here that may return null. Lists and collections are always
	 * non-null.
	 */
	boolean isFriendOf(@NotNull ModuleDescriptor2 moduleDescriptor);

	@NotNull
	List<ModuleDescriptor2> getAllDependencies();

	@Nullable
	<T> T getCapability(@NotNull ModuleCapabilityKey<T> capability);

	@NotNull
	Collection<QualifiedName> getContributedFunctions(@NotNull QualifiedName fqName, @NotNull Function1<? super SettingsProvider, Boolean> nameFilter);

	@NotNull
	ClassDescriptor2 getPackageFragment(@NotNull QualifiedName fqName);

	@NotNull
	kotlin.reflect.jvm.internal.impl.builtins.d getBuiltIns();
}
