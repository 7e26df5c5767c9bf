package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A classifier with its type arguments and an optional enclosing type.
 */
public final class TypeInfo {
    @NotNull
    public final KotlinClassifier classifier;
    @NotNull
    public final List<TypeProjection> arguments;
    @Nullable
    public final TypeInfo outerType;

    public TypeInfo(@NotNull KotlinClassifier classifier, @NotNull List<? extends TypeProjection> arguments, @Nullable TypeInfo outerType) {
        this.classifier = classifier;
        // The list is cast, not copied, so later changes to the caller's list show here.
        this.arguments = (List<TypeProjection>) arguments;
        this.outerType = outerType;
    }
}
