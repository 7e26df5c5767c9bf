/*
 * Abstract base whose subclasses supply a list of name and type pairs, with the type bounded by
 * KotlinTypeMarker; both constructors do nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public abstract class TypedPairProvider<Type extends KotlinTypeMarker> {
    public TypedPairProvider() {}

    /**
     * The marker argument is ignored, so this constructor behaves the same as the no-argument one.
     */
    public TypedPairProvider(DefaultConstructorMarker marker) {}

    @NotNull
    public abstract List<Pair<Name, Type>> getPairs();
}
