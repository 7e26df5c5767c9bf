/*
 * A Kotlin property with no receiver that can also be written. Its setter can also be called as a
 * one-argument function that returns Unit.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.Unit;
import kotlin.reflect.KProperty0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 可写属性, 提供 setter.
 */
public interface ObservableProperty<V> extends KProperty0<V>, KMutableProperty<V> {
    @NotNull Setter<V> getSetter();
    interface Setter<V> extends KMutableProperty.Setter<V>,
                                Function1<V, Unit>{
    }
}
