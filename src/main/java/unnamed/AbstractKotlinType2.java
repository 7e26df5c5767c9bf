/*
 * Base for simple types that make changed copies through two abstract factories. Replacing
 * annotations and changing nullability both delegate to those factories, so each subclass decides
 * what a copy keeps. The string form is built from the annotations, the constructor, the arguments
 * and the nullability mark.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractKotlinType2 extends AbstractSimpleType implements MarkedKotlinType, TypeHolder {
    public AbstractKotlinType2() {
        super(null);
    }

    @NotNull
    public abstract AbstractKotlinType2 createWithAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k attributes);

    @NotNull
    public abstract AbstractKotlinType2 createWithNullability(boolean newNullability);

    @NotNull
    @Override
    public AbstractSimpleType replaceAnnotations(kotlin.reflect.jvm.internal.impl.types.k newAnnotations) {
        return createWithAttributes(newAnnotations);
    }

    @NotNull
    @Override
    public AbstractSimpleType makeNullableAsSpecified(boolean newNullability) {
        return createWithNullability(newNullability);
    }

    @NotNull
    public String toString() {
        // Builds text shaped like "[a] [b] C<x, y>?". Each rendered annotation is wrapped in
        // brackets with a trailing space, then the constructor follows. The arguments are added
        // only when the list is non-empty, and "?" is added only when the type is marked nullable.
        StringBuilder builder = new StringBuilder();
        for (Checkable onType : getAnnotations()) {
            String[] options = {"[", DescriptorRenderer.r(DescriptorRenderer.c_3, onType, null, 2, null), "] "};
            for (int index = 0; index < 3; index++) {
                builder.append(options[index]);
            }
        }
        builder.append(getConstructor());
        if (!getArguments().isEmpty()) {
            CollectionsKt___CollectionsKt.b0(getArguments(), builder, ", ", "<", ">", 0, null, null, 112);
        }
        if (isMarkedNullable()) {
            builder.append("?");
        }
        String c = builder.toString();
        NullChecks.checkExpressionValue(c, "StringBuilder().apply(builderAction).toString()");
        return c;
    }
}
