/*
 * Shows the backing list in reverse order as a mutable list: each index is mapped through
 * CollectionUtils.reverseIndex and handed to the backing list, so every change writes through to
 * it.
 */
package unnamed;

import kotlin.collections.AbstractMutableList;
import kotlin.ranges.IntRange;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A mutable view of {@link #backingList} in reverse order.
 */
public final class ReversedList<T> extends AbstractMutableList<T> {

  @NotNull
  public final List<T> backingList;

  public ReversedList(@NotNull List<T> backingList) {
    this.backingList = backingList;
  }

  @Override
  public void add(int index, T element) {
    List<T> list = backingList;
    // Insert positions run from 0 to size inclusive, one more than element indices allow.
    if (!new IntRange(0, size()).contains(index))
      throw new IndexOutOfBoundsException("Position index " + index + " must be in range [" + new IntRange(0, size()) + "].");
    // Example: with size 3, view index 0 becomes backing index 3, the backing end and so the
    // view's front; view index 3 becomes backing index 0, the view's end.
    list.add(size() - index, element);
  }

  @Override
  public void clear() {
    this.backingList.clear();
  }

  @Override
  public T get(int index) {
    return this.backingList.get(CollectionUtils.reverseIndex(this, index));
  }

  @Override
  public int getSize() {
    return this.backingList.size();
  }

  @Override
  public T removeAt(int index) {
    return this.backingList.remove(CollectionUtils.reverseIndex(this, index));
  }

  @Override
  public T set(int index, T element) {
    return this.backingList.set(CollectionUtils.reverseIndex(this, index), element);
  }
}
