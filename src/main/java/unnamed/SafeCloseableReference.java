package unnamed;

import com.facebook.common.references.SharedReference;

public class SafeCloseableReference<T> extends CloseableReference<T> {
    public SafeCloseableReference(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakHandler, Throwable stackTrace) {
        super(sharedReference, leakHandler, stackTrace);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Reports a leak only when the reference was never closed. It then closes it, so the shared
     * value is still released.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (this.isClosed) {
                    return;
                }
            }
            T value = this.reference.get();
            StringFormatter.warn("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(this.reference), value == null ? null : value.getClass().getName());
            this.leakHandler.reportLeak((SharedReference<Object>) this.reference, this.stackTrace);
            close();
        } finally {
            super.finalize();
        }
    }

    @Override
    public CloseableReference<T> copy() {
        // Copying a closed or invalid reference fails here instead of sharing released data.
        Preconditions.checkState(isValid());
        // The new copy shares the same SharedReference. Its leak trace wraps the original one, so
        // a leak report shows both creation points.
        return new SafeCloseableReference<>(this.reference, this.leakHandler, this.stackTrace != null ? new Throwable(this.stackTrace) : null);
    }

    public SafeCloseableReference(T value, ResourceReleaser<T> resourceReleaser, CloseableReference.LeakHandler leakHandler, Throwable stackTrace) {
        super(value, resourceReleaser, leakHandler, stackTrace);
    }
}
