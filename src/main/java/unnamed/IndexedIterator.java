/*
 * Wraps an iterator and pairs each element with its zero-based position as an IndexedValue, so
 * iterating "a", "b" yields (0, "a") then (1, "b"). It is read-only; remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IndexedIterator<T> implements Iterator, KMappedMarker {
   @NotNull
   public final Iterator<T> iterator;
   /**
    * Position of the next element, starting at 0 and incremented on every next() call.
    */
   public int index;

   public IndexedIterator(@NotNull Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.iterator = (Iterator<T>)iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public Object next() {
      int current = this.index;
      this.index = current + 1;
      // After Integer.MAX_VALUE elements the increment wraps to a negative value, so that case
      // reports an index overflow instead of handing out a negative index.
      if (current < 0) {
         CollectionsKt.throwIndexOverflow();
         throw null;
      }

      T value = this.iterator.next();
      return new IndexedValue<>(current, value);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
