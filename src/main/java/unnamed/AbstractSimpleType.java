/*
 * Abstract Kotlin type that returns itself from the final getDeclarationDescriptor; subclasses
 * must supply nullability, annotation and attribute replacements, each returning another
 * AbstractSimpleType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractSimpleType extends AbstractKotlinType {
    public AbstractSimpleType() {
        super(null);
    }

    /**
     * The marker is ignored; both constructors pass null to the parent.
     */
    public AbstractSimpleType(ConstructorMarker marker) {
        super(null);
    }

    @Override
    @NotNull
    public final AbstractSimpleType getDeclarationDescriptor() {
        return this;
    }

    @NotNull
    public abstract AbstractSimpleType makeNullableAsSpecified(boolean nullable);

    @NotNull
    public abstract AbstractSimpleType replaceAnnotations(@NotNull kotlin.reflect.jvm.internal.impl.types.k newAnnotations);

    @NotNull
    public abstract AbstractSimpleType replaceAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d newAttributes);
}
