package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ElementSourceFactory implements ModelFactory {

    @NotNull
    public static final ElementSourceFactory INSTANCE = new ElementSourceFactory();

    @NotNull
    @Override
    public ElementSource create(@NotNull JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The cast accepts only RuntimeJavaElement; any other JavaElement fails here with a
        // ClassCastException.
        return new ElementSourceFactory.JavaElementSource((RuntimeJavaElement) javaElement);
    }

    public static final class JavaElementSource implements ElementSource {

        @NotNull
        public final RuntimeJavaElement javaElement;

        @NotNull
        @Override
        public SourceFile getSourceFile() {
            // Runtime elements have no source file, so this always returns the shared
            // NO_SOURCE_FILE value.
            return SourceFile.NO_SOURCE_FILE;
        }

        @Override
        public JavaElement getJavaElement() {
            return javaElement;
        }

        @NotNull
        @Override
        public String toString() {
            return JavaElementSource.class.getName() + ": " + this.javaElement;
        }

        public JavaElementSource(@NotNull RuntimeJavaElement javaElement) {
            this.javaElement = javaElement;
        }
    }
}
