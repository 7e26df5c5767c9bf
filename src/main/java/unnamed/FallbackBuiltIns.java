/*
 * Kotlin built-ins with their own lock-based storage manager. They create the built-ins module in
 * the constructor and use the All platform-dependent declaration filter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns {
	@NotNull
	public static final FallbackBuiltIns instance = null;
	@NotNull
	public static final kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns fallback = new FallbackBuiltIns();

	public FallbackBuiltIns() {
		super(new LockBasedStorageManager("FallbackBuiltIns"));
		createBuiltInsModule(true);
	}


	@Override
	public PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
		return PlatformDependentDeclarationFilter.All.INSTANCE;
	}
}
