/*
 * Declares read-only queries on a Java element: whether it is an extension and whether it is
 * suspend, its annotation arguments (never null), and a dispatch receiver class id and return
 * type, both of which may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptorBase extends JavaElement {

    boolean isExtension();

    @NotNull Collection<JavaAnnotationArgument> getArguments();

    @Nullable ClassId getDispatchReceiver();

    boolean isSuspend();

    @Nullable
    JavaClass getReturnType();
}
