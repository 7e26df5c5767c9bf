/*
 * Immutable pair of ints with value equality, where Integer.MAX_VALUE prints as an empty side.
 */
package unnamed;

public class IntRange {

    public final int start;
    public final int end;

    public IntRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntRange)) return false;

        final IntRange that = (IntRange) obj;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        // Worked example: start 1 and end 2 give 31*(31+1)+2 = 994.
        int hash = 31 + this.start;
        hash = 31 * hash + this.end;
        return hash;
    }

    @Override
    public String toString() {
        // A null locale applies no localization, so (5, MAX_VALUE) prints "5-".
        return String.format(null,"%s-%s",
                new Object[]{
                        this.start == Integer.MAX_VALUE ? "": Integer.toString(this.start),
                        this.end == Integer.MAX_VALUE ? "": Integer.toString(this.end)}
        );
    }

}
