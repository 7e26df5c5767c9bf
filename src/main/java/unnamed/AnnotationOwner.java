/*
 * Marks an annotation argument that carries a nested annotation, returned by getAnnotation as
 * non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import org.jetbrains.annotations.NotNull;

public interface AnnotationOwner extends JavaAnnotationArgument {
    @NotNull
    JavaAnnotation getAnnotation();

}
