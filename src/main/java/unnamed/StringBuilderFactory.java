/*
 * A static helper that returns a new StringBuilder starting with the given text.
 */
package unnamed;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
