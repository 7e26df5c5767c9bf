package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

/**
 * Constant of Kotlin type UShort holding the raw short.
 */
public final class UShortValue extends ConstantValueBase<Short> {
    public UShortValue(short value) {
        super(value);
    }

    @Override
    @NotNull
    public AbstractKotlinType getType(@NotNull ModuleDescriptor2 module) {
        NullChecks.checkNotNullParameter(module, "module");

        ClassInfo classInfo = FindClassInModuleKt.a(module, ((kotlin.reflect.jvm.internal.impl.builtins.e.a) null).T);

        SimpleKotlinType type;

        if (classInfo != null) {
            type = classInfo.getDefaultType();
        } else {
            type = null;
        }

        AbstractKotlinType result = type;
        // When the UShort class is not found in the module, an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE is returned instead of null.
        if (result == null) {
            String errorType = "UShort";
            AbstractKotlinType notFoundType = ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, errorType);
            result = notFoundType;
        }

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder helper = new StringBuilder();
        // Prints the signed value, e.g. (short) -1 gives "-1.toUShort()".
        helper.append(((Number) this.value).intValue());
        helper.append(".toUShort()");
        return helper.toString();
    }
}
