/*
 * Mutable pair of public slots sharing the type T.
 */
package unnamed;

public class TwoSlotHolder<T> {
   public T first;
   public T second;
}
