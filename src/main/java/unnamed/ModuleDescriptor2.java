/*
 * Contract for a module's declarations, covering friend checks, a dependency list, capability
 * lookup, function names under a package filtered by name, package views and built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModuleDescriptor2 extends DeclarationDescriptor
{
	boolean isFriendOf(@NotNull ModuleDescriptor2 moduleDescriptor);

	@NotNull
	List<ModuleDescriptor2> getAllDependencies();

	/**
	 * The result may be null, so callers must check it.
	 */
	@Nullable
	<T> T getCapability(@NotNull ModuleCapability<T> capability);

	/**
	 * nameFilter takes a Name and returns a Boolean for each candidate.
	 */
	@NotNull
	Collection<FqName> getContributedFunctions(@NotNull FqName fqName, @NotNull Function1<? super Name, Boolean> nameFilter);

	/**
	 * Per its annotation, this never returns null for any fqName.
	 */
	@NotNull
	PackageViewDescriptor getPackageFragment(@NotNull FqName fqName);

	@NotNull
	kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getBuiltIns();
}
