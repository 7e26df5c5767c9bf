package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface MutableProperty<T, V> extends MemberProperty<T, V>, ValueAccess<V> {

    @NotNull
    Setter<T, V> getSetter();

    void set(T receiver, V value);

    /**
     * A setter can be called as a two-argument function taking the receiver and the value.
     */
    interface Setter<T, V> extends ValueAccess.Setter<V>, Function2<T, V, Unit> {
    }
}
