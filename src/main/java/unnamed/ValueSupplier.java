/*
 * Generic supplier that returns a value of type T on each call.
 */
package unnamed;

public interface ValueSupplier<T> {
    T get();
}
