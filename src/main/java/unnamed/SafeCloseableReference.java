/*
 * Closeable handle to a shared value that reports leaks. clone and copy build another
 * SafeCloseableReference over the same SharedReference and leak handler, with a fresh Throwable
 * around the recorded stack trace when there is one. If the object is finalized while still open,
 * it logs a warning with identity hashes and the value's class name, hands the stack trace to the
 * leak handler, and then closes itself.
 */
package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.SharedReference;

public class SafeCloseableReference<T> extends CloseableReference<T> {
    public SafeCloseableReference(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakHandler, Throwable stackTrace) {
        super(sharedReference, leakHandler, stackTrace);
    }

    @Override
    public CloseableReference<T> clone() {
        return copy();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Only the closed check holds the lock; a reference that is already closed finalizes
            // without logging or reporting.
            synchronized (this) {
                if (this.mIsClosed) {
                    return;
                }
            }
            T value = this.mSharedReference.get();
            FLog.w("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(this.mSharedReference), value == null ? null : value.getClass().getName());
            this.mLeakHandler.reportLeak((SharedReference<Object>) this.mSharedReference, this.mStacktrace);
            close();
        } finally {
            // super.finalize runs even if logging, reporting or closing throws.
            super.finalize();
        }
    }

    public CloseableReference<T> copy() {
        // copy needs a still-valid reference; after close, checkState fails with
        // IllegalStateException.
        Preconditions.checkState(isValid());
        // The new Throwable records where this copy was made and keeps the original trace as its
        // cause.
        return new SafeCloseableReference<>(this.mSharedReference, this.mLeakHandler, this.mStacktrace != null ? new Throwable(this.mStacktrace) : null);
    }

    public SafeCloseableReference(T value, ResourceReleaser<T> resourceReleaser, CloseableReference.LeakHandler leakHandler, Throwable stackTrace) {
        super(value, resourceReleaser, leakHandler, stackTrace, true);
    }
}
