package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.Unit;
import kotlin.reflect.KProperty2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public interface Settable<D, E, V> extends KMutableProperty<V>, KProperty2<D, E, V> {

  @NotNull
  Setter<D, E, V> getSetter();

  /**
   * Joins slot composition with the plain value setter of KMutableProperty.
   */
  interface Setter<D, E, V> extends Function3<D, E, V, Unit>, KMutableProperty.Setter<V> {
  }


}
