package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import org.jetbrains.annotations.Nullable;

/**
 * Adds two optional parts to JavaAnnotationArgument; callers must handle null from either getter.
 */
public interface ResourceSource extends JavaAnnotationArgument {
    @Nullable ClassId getPrimary();
    @Nullable Name getSecondary();
}
