package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * File holding some shared constants
 */
public final class PlatformDependentNames
{
  /**
   * A Predicate2 built from the fully qualified name kotlin.internal.PlatformDependent.
   */
  @NotNull
  public static final Predicate2 platformDependentName = new Predicate2("kotlin.internal.PlatformDependent");
}
