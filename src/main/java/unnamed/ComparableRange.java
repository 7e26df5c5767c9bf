/*
 * Declares a closed range over comparable values, and adds an emptiness test for any start and end
 * pair.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import org.jetbrains.annotations.NotNull;

public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
    boolean isEmptyRange(@NotNull T start, @NotNull T end);

    @Override
    boolean contains(@NotNull T value);

    @Override
    boolean isEmpty();
}
