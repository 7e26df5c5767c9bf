package unnamed;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply the settings-to-type pairs that getPairs returns.
 */
public abstract class TypedPairProvider<Type extends KotlinTypeMarker> {
    public TypedPairProvider() {}

    public TypedPairProvider(ConstructorMarker marker) {}

    @NotNull
    public abstract List<Pair<SettingsProvider, Type>> getPairs();
}
