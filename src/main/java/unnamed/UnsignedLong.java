/*
 * Wraps a long read as an unsigned 64-bit number. Equality and hashing use the raw bits, compareTo
 * orders by unsigned size, and toString prints the unsigned decimal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import org.jetbrains.annotations.NotNull;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException for other types. E.g. -1 (2^64-1 unsigned) sorts
        // above 0 because after the flip it is Long.MAX_VALUE against Long.MIN_VALUE.
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit orders the values as unsigned numbers.
        return Intrinsics.compare(this.value ^ 0x8000000000000000L, other ^ 0x8000000000000000L);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        long value = this.value;
        String result;
        // Values with the sign bit clear mean the same signed and unsigned, so they print
        // directly.
        if (value >= 0L) {
            CharsKt.checkRadix(10);
            result = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(result, "toString(this, checkRadix(radix))");
        } else {
            // Unsigned division by the radix, since the value does not fit a signed long.
            long radix = 10;
            // Shifting right unsigned makes the value non-negative so signed division works;
            // doubling back gives a quotient at most one too small.
            long quotient = (value >>> 1) / radix << 1;
            long remainder = value - quotient * radix;
            // E.g. for -1 (18446744073709551615): quotient 1844674407370955160 and remainder 15,
            // corrected to 1844674407370955161 and 5.
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            CharsKt.checkRadix(10);
            String quotientText = Long.toString(quotient, 10);
            Intrinsics.checkNotNullExpressionValue(quotientText, "toString(this, checkRadix(radix))");
            CharsKt.checkRadix(10);
            String remainderText = Long.toString(remainder, 10);
            Intrinsics.checkNotNullExpressionValue(remainderText, "toString(this, checkRadix(radix))");
            // The remainder is one digit, 0 to 9, so appending it to the quotient's digits gives
            // the full number, e.g. 18446744073709551615.
            result = quotientText + remainderText;
        }
        return result;
    }
}
