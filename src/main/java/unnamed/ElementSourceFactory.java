/*
 * Supplies source elements for Kotlin reflection's Java loading. A shared singleton wraps each
 * reflected Java element in a JavaElementSource, which holds the element, returns it unchanged and
 * reports no containing file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import org.jetbrains.annotations.NotNull;

public final class ElementSourceFactory implements JavaSourceElementFactory {

    /**
     * Has no state, and each call to source builds a fresh wrapper.
     */
    @NotNull
    public static final ElementSourceFactory INSTANCE = new ElementSourceFactory();

    @NotNull
    @Override
    public JavaSourceElement source(@NotNull JavaElement javaElement) {
        // A null argument fails this check before the cast is reached.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The cast accepts only ReflectJavaElement; any other JavaElement fails here with a
        // ClassCastException.
        return new ElementSourceFactory.JavaElementSource((ReflectJavaElement) javaElement);
    }

    public static final class JavaElementSource implements JavaSourceElement {

        @NotNull
        public final ReflectJavaElement javaElement;

        @NotNull
        @Override
        public SourceFile getContainingFile() {
            // Every wrapper reports the shared NO_SOURCE_FILE constant, whatever element it holds.
            return SourceFile.NO_SOURCE_FILE;
        }

        @Override
        public JavaElement getJavaElement() {
            return javaElement;
        }

        @NotNull
        @Override
        public String toString() {
            // For example, an element that prints as X gives
            // "unnamed.ElementSourceFactory$JavaElementSource: X".
            return JavaElementSource.class.getName() + ": " + this.javaElement;
        }

        public JavaElementSource(@NotNull ReflectJavaElement javaElement) {
            this.javaElement = javaElement;
        }
    }
}
