/*
 * Describes a type by its classifier, its type-argument projections and, for a nested type, its
 * enclosing type, which is null otherwise.
 */
package unnamed;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeInfo {
    @NotNull
    public final KClassifier classifier;
    @NotNull
    public final List<KTypeProjection> arguments;
    @Nullable
    public final TypeInfo outerType;

    public TypeInfo(@NotNull KClassifier classifier, @NotNull List<? extends KTypeProjection> arguments, @Nullable TypeInfo outerType) {
        this.classifier = classifier;
        // Keeps the given list reference as is; the cast from the wildcard type is unchecked.
        this.arguments = (List<KTypeProjection>) arguments;
        this.outerType = outerType;
    }
}
