/*
 * Two nulls are equal and one null is not; otherwise first.equals(second) decides.
 */
package unnamed;

/** Null-safe equality, as Kotlin's `==`. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
