/*
 * Iterates a float array in order; index is the next position, and hasNext compares it with the
 * array length.
 */
package unnamed;

import kotlin.collections.FloatIterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterator extends FloatIterator {

    @NotNull
    public final float[] array;
    public int index;

    public FloatArrayIterator(@NotNull float[] array) {
        this.array = array;
    }

    @Override
    public float nextFloat() {
        try {
            float[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so index stays at the length. E.g. with 2 elements, a third
            // call moves index to 3, throws, and resets it to 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
