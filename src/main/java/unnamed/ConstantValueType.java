package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConstantValueType extends ConstantValueHolder<Checkable> {
	public ConstantValueType(@NotNull Checkable value) {
		super(value);
		// The null check follows super(value) because the super call must come first.
		Intrinsics.checkNotNullParameter(value, "value");
	}

	@Override
	@NotNull
	public TypeRef getType(@NotNull ModuleDescriptor2 module) {
		Intrinsics.checkNotNullParameter(module, "module");
		// module is only null-checked; the type comes from value alone.
		return value.getType();
	}

}
