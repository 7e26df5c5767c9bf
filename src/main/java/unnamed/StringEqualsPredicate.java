/*
 * Tests whether an input equals a fixed string. There is only a default case, so every kind value
 * runs the same check.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;
    public final int kind;

    public StringEqualsPredicate(String expected, int n) {
        this.kind = n;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                // A non-String input throws ClassCastException. A null input returns false, but a
                // null expected string throws NullPointerException.
                return this.expected.equals((String)object);
            }
        }
    }
}
