/*
 * Holds one reactive signal in a single field: null stands for completion, a NotificationLite
 * error wrapper for an error, and any other object for an onNext value. The accessors decode the
 * field with NotificationLite. Equality, hashing and toString all work on the raw field.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

public final class RxNotification<T> {
    /**
     * Shared completion instance; its null value is what the accessors read as neither a value nor
     * an error.
     */
    public static final RxNotification<Object> COMPLETE = new RxNotification<>(null);
    public final Object value;

    public RxNotification(Object obj) {
        this.value = obj;
    }

    public Throwable getError() {
        Object obj = this.value;
        if (NotificationLite.isError(obj)) {
            return NotificationLite.getError(obj);
        }
        return null;
    }

    /**
     * Returns null for both completion and errors, so callers use isOnNext to tell a real value
     * apart.
     */
    public T getValue() {
        Object obj = this.value;
        if (obj != null && !NotificationLite.isError(obj)) {
            return (T) this.value;
        }
        return null;
    }

    public boolean isOnError() {
        return NotificationLite.isError(this.value);
    }

    public boolean isOnNext() {
        Object obj = this.value;
        return obj != null && !NotificationLite.isError(obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RxNotification) {
            return ObjectHelper.equals(this.value, ((RxNotification) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        // Completion hashes to 0, matching its null field.
        return 0;
    }

    @Override
    public String toString() {
        if (this.value == null) {
            return "OnCompleteNotification";
        }
        if (NotificationLite.isError(this.value)) {
            return new StringBuilder("OnErrorNotification[").append(NotificationLite.getError(this.value)).append("]").toString();
        }
        return new StringBuilder("OnNextNotification[").append(this.value).append("]").toString();
    }
}
