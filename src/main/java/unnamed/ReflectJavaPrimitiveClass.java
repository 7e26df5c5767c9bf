package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps the given Java class. It is never an interface, and its annotation list is always empty.
 */
public final class ReflectJavaPrimitiveClass extends ReflectTypeBase implements PrimitiveTypeElement {
    @NotNull
    public final Class<?> javaClass;
    @NotNull
    public final Collection<CallableDescriptorBase> annotations;

    public ReflectJavaPrimitiveClass(@NotNull Class<?> reflectType) {
        this.javaClass = reflectType;
        this.annotations = (Collection<CallableDescriptorBase>) EmptyList.INSTANCE;
    }

    @Override
    public Type getReflectType() {
        return (Type) this.javaClass;
    }

    @NotNull
    @Override
    public Collection<CallableDescriptorBase> getAnnotations() {
        return this.annotations;
    }

    @Nullable
    @Override
    public PrimitiveType getType() {
        // The primitive kind is looked up by JVM class name, such as "int".
        return Intrinsics.b(this.javaClass, Void.TYPE) ? null : JvmPrimitiveType.get(this.javaClass.getName()).getPrimitiveType();
    }

    @Override
    public boolean isInterface() {
        return false;
    }
}
