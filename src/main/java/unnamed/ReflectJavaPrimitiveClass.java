/*
 * Represents a primitive or void Java class in Kotlin reflection's Java structure model. The class
 * serves as the reflect type, the annotations are always an empty list, and getType maps the
 * class's JVM name to a built-in primitive type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType;
import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectJavaPrimitiveClass extends ReflectJavaType implements JavaPrimitiveType {
    @NotNull
    public final Class<?> javaClass;
    @NotNull
    public final Collection<JavaAnnotation> annotations;

    public ReflectJavaPrimitiveClass(@NotNull Class<?> reflectType) {
        this.javaClass = reflectType;
        // Every instance shares the EmptyList singleton, so getAnnotations never returns null.
        this.annotations = (Collection<JavaAnnotation>) EmptyList.INSTANCE;
    }

    @Override
    public Type getReflectType() {
        return (Type) this.javaClass;
    }

    @NotNull
    @Override
    public Collection<JavaAnnotation> getAnnotations() {
        return this.annotations;
    }

    @Nullable
    @Override
    public PrimitiveType getType() {
        // void yields null; any other class is looked up by its JVM name, so int.class gives the
        // name int and its matching PrimitiveType.
        return Intrinsics.areEqual(this.javaClass, Void.TYPE) ? null : JvmPrimitiveType.get(this.javaClass.getName()).getPrimitiveType();
    }

    @Override
    public boolean isDeprecatedInJavaDoc() {
        return false;
    }
}
