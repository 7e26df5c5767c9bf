/*
 * Joins a one-receiver Kotlin property with mutability: set writes a value on a given receiver,
 * and the setter can also be called as a two-argument function that returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty1;
import kotlin.reflect.KMutableProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface MutableProperty<T, V> extends KProperty1<T, V>, KMutableProperty<V> {

    @NotNull
    Setter<T, V> getSetter();

    void set(T receiver, V value);

    interface Setter<T, V> extends KMutableProperty.Setter<V>, Function2<T, V, Unit> {
    }
}
