/*
 * Wraps a short as an unsigned constant value, resolves its Kotlin type within a given module, and
 * renders it as source-like text. getType() falls back to an error type rather than returning
 * null, and toString() widens the value to int before adding the conversion suffix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class UShortValue extends UnsignedValueConstant<Short> {
    public UShortValue(short value) {
        super(value);
    }

    @Override
    @NotNull
    public KotlinType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        // Searches the module and its dependencies for the built-in kotlin.UShort class; the
        // result is null when that class is not visible from this module.
        ClassDescriptor classInfo = FindClassInModuleKt.findClassAcrossModuleDependencies(module, kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.uShort);

        SimpleType type;

        if (classInfo != null) {
            type = classInfo.getDefaultType();
        } else {
            type = null;
        }

        KotlinType result = type;
        // When the class is not found, an error type tagged NOT_FOUND_UNSIGNED_TYPE and named
        // "UShort" is returned instead of null, keeping the @NotNull return contract.
        if (result == null) {
            String errorType = "UShort";
            KotlinType notFoundType = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, errorType);
            result = notFoundType;
        }

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder helper = new StringBuilder();
        // The short is widened to int before printing, so a stored 42 renders as "42.toUShort()".
        helper.append(((Number) this.getValue()).intValue());
        helper.append(".toUShort()");
        return helper.toString();
    }
}
