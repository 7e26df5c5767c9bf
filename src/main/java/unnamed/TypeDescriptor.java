package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeDescriptor {

  public abstract boolean matches(
      @Nullable Scope target,
      @NotNull Subject fn,
      @NotNull Rule descriptor,
      boolean skipPrimitiveTypes);

  /**
   * Delegates to the type's name, not getName(), so the two strings can differ.
   */
  @Override
  @NotNull
  public final String toString() {
    return getType().getName();
  }

  @NotNull
  public abstract TypeInfo getType();

  @NotNull
  public abstract TypeDescriptor unwrap();

  @NotNull
  public abstract String getName();
}
