package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 可写属性, 提供 setter.
 */
public interface ObservableProperty<V> extends ReadableProperty<V>, ValueAccess<V> {
    @NotNull Setter<V> getSetter();
    /**
     * Setter is both a value-access setter and a one-argument function returning Unit.
     */
    interface Setter<V> extends ValueAccess.Setter<V>,
                                Function1<V, Unit>{
    }
}
