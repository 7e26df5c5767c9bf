/*
 * Walks a char array front to back as a Kotlin CharIterator, reading the slot at the public index
 * and then moving the index past it.
 */
package unnamed;

import kotlin.collections.CharIterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterator extends CharIterator {
    @NotNull
    public final char[] chars;
    public int index;

    public CharArrayIterator(@NotNull char[] chars) {
        this.chars = chars;
    }

    @Override
    public char nextChar() {
        try {
            char[] array = this.chars;
            int i = this.index;
            // The index is advanced before the read, so a successful call leaves it pointing at
            // the next unread slot.
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // A failed read already bumped the index past the length, so it is stepped back and
            // hasNext stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.chars.length;
    }
}
