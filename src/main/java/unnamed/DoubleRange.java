/*
 * Holds an optional lower and upper Double bound; either may be null, and their order is never
 * checked.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DoubleRange {
    @Nullable
    public final Double lower;
    @Nullable
    public final Double upper;

    public DoubleRange(@Nullable Double lower, @Nullable Double upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
