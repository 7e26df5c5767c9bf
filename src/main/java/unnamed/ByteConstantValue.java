/*
 * Kotlin reflection constant that holds a byte. Its type comes from the module's built-ins, and
 * its text form is a Kotlin conversion expression.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class ByteConstantValue extends NumericConstant<Byte> {
    public ByteConstantValue(byte value) {
        super(Byte.valueOf(value));
    }

    /**
     * Looks up the BYTE primitive type through the module's built-ins. A null result calls
     * KotlinBuiltIns.a(56) and then throws NullPointerException via throw null, so callers never
     * receive null.
     */
    @Override
    public AbstractKotlinType getType(@NotNull ModuleDescriptor2 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        AbstractKotlinType2 byteType = builtIns.u(PrimitiveType.BYTE);
        if (byteType == null) {
            KotlinBuiltIns.a(56);
            throw null;
        }

        return byteType;
    }

    /**
     * Renders Kotlin source for the value; for example, a value of -3 gives "-3.toByte()".
     */
    @Override
    @NotNull
    public String toString() {
        return value.intValue() + ".toByte()";
    }
}
