/*
 * Abstract iterable whose iteration runs over the map the subclass returns from asCollection,
 * while isEmpty reads the item list of a PagedDataSource; Descriptor pairs a Kotlin class key with
 * an integer order.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.util.ArrayMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCollection<K, V> implements Iterable<V>, KMappedMarker {
   /**
    * Assumes the runtime object is a PagedDataSource; any other subclass gets a ClassCastException
    * here.
    */
   public final boolean isEmpty() {
      return ((PagedDataSource) this).items.size() == 0;
   }

   @Override
   @NotNull
   public final Iterator<V> iterator() {
      return this.asCollection().iterator();
   }

   @NotNull
   public abstract ArrayMap<V> asCollection();

   public abstract static class Descriptor<K, V, T extends V> {
      public final int order;
      @NotNull
      public final KClass<? extends K> key;

      public Descriptor(@NotNull KClass<? extends K> key, int order) {
         this.key = key;
         this.order = order;
      }
   }
}
