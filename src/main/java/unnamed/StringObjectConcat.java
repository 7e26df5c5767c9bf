/*
 * Plain Java concatenation: a null value appends the text null.
 */
package unnamed;

public final class StringObjectConcat {
    private StringObjectConcat() {
    }

    public static String concat(String start, Object value) {
        return start + value;
    }
}
