package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reflected view of a type: its arguments, a classifier that may be null, and its nullability
 * mark.
 */
public interface ReflectedType extends Annotated {
  @NotNull List<TypeArgument> getArguments();
  @Nullable Classifier classifier();
  boolean isMarkedNullable();
}
