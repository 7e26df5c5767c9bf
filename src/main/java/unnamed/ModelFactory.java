package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import org.jetbrains.annotations.NotNull;

/**
 * Builds a JavaSourceElement from a JavaElement. The result must not be null.
 */
public interface ModelFactory {
    @NotNull
    JavaSourceElement create(@NotNull JavaElement source);
}
