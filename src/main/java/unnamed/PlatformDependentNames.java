package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import org.jetbrains.annotations.NotNull;

/**
 * File holding some shared constants
 */
public final class PlatformDependentNames
{
  /**
   * A FqName built from the fully qualified name kotlin.internal.PlatformDependent.
   */
  @NotNull
  public static final FqName platformDependentName = new FqName("kotlin.internal.PlatformDependent");
}
