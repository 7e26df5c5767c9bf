package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Settable<D, E, V> extends ValueAccess<V>, ValueBase<D, E, V> {

  @NotNull
  Setter<D, E, V> getSetter();

  /**
   * Joins slot composition with the plain value setter of ValueAccess.
   */
  interface Setter<D, E, V> extends ComposableSlot<D, E, V, Unit>, ValueAccess.Setter<V> {
  }


}
