/*
 * Constant value that wraps an annotation descriptor and reports that annotation's own type as its
 * type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import org.jetbrains.annotations.NotNull;

public final class ConstantValueType extends ConstantValue<AnnotationDescriptor> {
	public ConstantValueType(@NotNull AnnotationDescriptor value) {
		super(value);
		Intrinsics.checkNotNullParameter(value, "value");
	}

	/**
	 * The module is only null-checked, so the result comes from the wrapped annotation and is the
	 * same for every module.
	 */
	@Override
	@NotNull
	public KotlinType getType(@NotNull ModuleDescriptor module) {
		Intrinsics.checkNotNullParameter(module, "module");
		return getValue().getType();
	}

}
