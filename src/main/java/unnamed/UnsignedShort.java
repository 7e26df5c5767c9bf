/*
 * Holds a 16-bit value read as unsigned, from 0 to 65535, for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        super();
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        // Masking with 65535 lifts negative shorts above positive ones: -1 becomes 65535 and sorts
        // after 1.
        return Intrinsics.compare(this.value & 65535, ((UnsignedShort) o).value & 65535);
    }

    @Override
    public boolean equals(Object o) {
        short current = this.value;
        // Equality compares the raw bits, which matches compareTo returning 0.
        if((o instanceof UnsignedShort) && current == ((UnsignedShort) o).value) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        // A stored -1 prints as "65535".
        return String.valueOf(this.value & 65535);
    }
}
