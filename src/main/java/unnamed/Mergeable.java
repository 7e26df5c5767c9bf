/*
 * Self-typed base for values that can be merged with or intersected with another value of the same
 * type, each reporting a KClass range.
 */
package unnamed;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Mergeable<T extends Mergeable<T> > {

  @NotNull
  public abstract T merge(@Nullable T other);

  @Nullable
  public abstract T intersect(@Nullable T other);

  @NotNull
  public abstract KClass<? extends T> getRange();
}
