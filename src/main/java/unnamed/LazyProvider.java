/*
 * Caches the first non-null value from the wrapped supplier using double-checked locking on the
 * volatile field. If the delegate returns null, get throws NullPointerException and leaves the
 * cache empty, so a later call retries.
 */
package unnamed;

import java.util.Objects;

public class LazyProvider implements ValueSupplier<Object> {
    public final ValueSupplier delegate;
    public volatile Object value;

    public LazyProvider(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (value == null) {
            // Create single instance for thread safety
            synchronized (this) {
                if (value == null) {
                    value = Objects.requireNonNull(delegate.get(), "Argument must not be null");
                }
            }
        }
        return value;
    }
}
