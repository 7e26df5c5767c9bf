/*
 * Maps an index in a reversed view back to the list it reverses.
 */
package unnamed;

import java.util.List;

/** Index helpers of the reversed list views. */
public final class CollectionUtils {
    /** The index in list of the element at index of its reversed view. */
    public static int reverseIndex(List<?> list, int index) {
        int last = list.size() - 1;
        // An empty list has last -1, so every index throws.
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        // With three elements, index 0 gives 2 and index 2 gives 0.
        return last - index;
    }
}
