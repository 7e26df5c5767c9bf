/*
 * Holds a raw long reading and returns differences as encoded duration longs whose low bit marks
 * the unit. elapsedSince subtracts another mark's reading from this one, handling infinite
 * readings and differences that overflow a long. compareTo returns the sign of that difference, so
 * marks order by reading. equals and hashCode use only the reading.
 */
package unnamed;

import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

public final class ValueTimeMark implements Versioned {

  public final long reading;

  public ValueTimeMark(long reading) {
    this.reading = reading;
  }

  public long elapsedSince(@NotNull Versioned other) {
    long thisReading = reading;
    // other must be a ValueTimeMark; otherwise an IllegalArgumentException naming both marks is
    // thrown.
    if (!(other instanceof ValueTimeMark)) {
      throw new IllegalArgumentException(StringBuilderFactory.create("Subtracting or comparing time marks from different time sources is not possible: ")
          .append((Object) ("ValueTimeMark(reading=" + thisReading + ")")).append(" and ").append(other).toString());
    }
    long otherReading = ((ValueTimeMark) other).reading;
    MonotonicTimeSource timeSource = MonotonicTimeSource.INSTANCE;
    int zero = 0;
    long result = 0L;
    // a reading of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite mark
    if (((otherReading - 1L | 1L) == Long.MAX_VALUE ? 1 : 0) != 0) {
      // Two infinite marks with the same reading give a zero duration. Otherwise the result is the
      // other mark's infinite duration negated, so this minus positive infinity gives negative
      // infinity.
      if (thisReading == otherReading) {
        DurationValues.Companion companion = DurationValues.Companion;
        DurationValues.Companion companion2 = DurationValues.Companion;
      } else {
        long otherDuration = DurationConversions.toDuration(otherReading, DurationUnit.DAYS);
        DurationValues.Companion companion = DurationValues.Companion;
        // negated duration, unit bit kept
        result = (-(otherDuration >> 1) << 1) + ((int) otherDuration & 1);
        int constant = DurationConstants.DEFAULT;
      }
    } else if (((1L | thisReading - 1L) == Long.MAX_VALUE ? 1 : zero) != 0) {
      // Only this mark is infinite here, so the result is its own infinite duration.
      result = DurationConversions.toDuration(thisReading, DurationUnit.DAYS);
    } else {
      long difference = thisReading - otherReading;
      long duration;
      // the plain difference overflows
      if (((difference ^ thisReading) & ~(difference ^ otherReading)) < 0L) {
        long nanosPerMilli = 1000000;
        // Splits each reading into whole milliseconds and leftover nanoseconds and converts the
        // two parts separately. For example, readings 5000000123 and 2000000045 give 3000 ms and
        // 78 ns.
        long millisDiff = thisReading / nanosPerMilli - otherReading / nanosPerMilli;
        long nanosDiff = thisReading % nanosPerMilli - otherReading % nanosPerMilli;
        DurationValues.Companion companion = DurationValues.Companion;
        result = DurationConversions.toDuration(millisDiff, DurationUnit.MILLISECONDS);
        duration = DurationConversions.toDuration(nanosDiff, DurationUnit.NANOSECONDS);
        // An infinite millisecond part is returned as is. The exception is when the nanosecond
        // part is also infinite with the opposite sign, which throws.
        if (DurationValues.isInfinite(result)) {
          if (DurationValues.isInfinite(duration) && (duration ^ result) < 0L) {
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
          }
          return result;
        }
        // If only the nanosecond part is infinite, it becomes the result unchanged.
        if (!DurationValues.isInfinite(duration)) {
          // Equal low bits mean both parts use the same unit, so their raw values are added
          // directly.
          if (((int) result & 1) == ((int) duration & 1)) {
            long sum = (result >> 1) + (duration >> 1);
            // A nanosecond sum inside the bound stays in nanoseconds. Outside it, the sum is
            // stored as sum / 1000000 milliseconds.
            if (DurationValues.isInNanos(result)) {
              if (new LongRange(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                duration = DurationConversions.ofNanos(sum);
              } else {
                duration = DurationConversions.ofMillis(sum / nanosPerMilli);
              }
            } else if (new LongRange(-4611686018426L, 4611686018426L).contains(sum)) {
              duration = DurationConversions.ofNanos(sum * nanosPerMilli);
            } else {
              duration = DurationConversions.ofMillis(RangeUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
            }
          } else if (DurationValues.isPositive(result)) {
            duration = DurationValues.addValues(result >> 1, duration >> 1);
          } else {
            duration = DurationValues.addValues(duration >> 1, result >> 1);
          }
        }
      } else {
        DurationValues.Companion companion = DurationValues.Companion;
        // With no overflow, the plain difference is used as nanoseconds; for example, 1500 minus
        // 500 gives 1000 ns.
        duration = DurationConversions.toDuration(difference, DurationUnit.NANOSECONDS);
      }
      result = duration;
    }
    return result;
  }

  @Override
  public int compareTo(Object threshold) {
    Versioned other = (Versioned) threshold;
    Intrinsics.g(other, "other");
    // The elapsed duration is compared with the zero duration, so a mark with the smaller reading
    // compares as less.
    long elapsed = elapsedSince(other);
    DurationValues.Companion companion = DurationValues.Companion;
    DurationValues.Companion companion2 = DurationValues.Companion;
    return DurationValues.compare(elapsed, 0L);
  }

  @Override
  public boolean equals(Object other) {
    // Two marks are equal only when their readings match, and hashCode hashes that same long.
    return other instanceof ValueTimeMark && reading == ((ValueTimeMark)other).reading;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.reading);
  }

  @Override
  public String toString() {
    return "ValueTimeMark(reading=" + reading + ")";
  }
}
