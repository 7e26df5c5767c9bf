package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends kotlin.reflect.jvm.internal.impl.builtins.d {
	/**
	 * instance is always null; use fallback to get the built-ins object.
	 */
	@NotNull
	public static final FallbackBuiltIns instance = null;
	@NotNull
	public static final kotlin.reflect.jvm.internal.impl.builtins.d fallback = new FallbackBuiltIns();

	public FallbackBuiltIns() {
		super(new LockBasedStorageManager("FallbackBuiltIns"));
		// Runs inside the constructor, before fallback is assigned.
		d(true);
	}


	@Override
	public DeclarationFilter r() {
		// Always returns the single All filter.
		return DeclarationFilter.All.INSTANCE;
	}
}
