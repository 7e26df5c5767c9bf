/*
 * Read-only random-access view of a run of size elements in a backing list, starting at offset.
 */
package unnamed;

import kotlin.collections.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class ListWindow<E> extends AbstractList<E> implements RandomAccess {

    @NotNull
    public final List<E> backingList;
    public int offset;
    /**
     * Both offset and size start at 0, so the view is empty until they are assigned.
     */
    public int size;

    public ListWindow(@NotNull List<? extends E> list) {
        this.backingList = (List<E>) list;
    }

    @Override
    public E get(int i) {
        // The index is checked against size, not against the backing list. For example, offset 3
        // and size 2 make get(1) read backingList.get(4), while get(2) throws.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
