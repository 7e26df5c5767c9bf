/*
 * Reflected Kotlin type: annotations, type arguments, an optional classifier, and whether it is
 * marked nullable.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KClassifier;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectedType extends KAnnotatedElement {
  @NotNull List<KTypeProjection> getArguments();
  @Nullable KClassifier classifier();
  boolean isMarkedNullable();
}
