/*
 * Iterable over an ObservableSource that yields the most recently seen value rather than every
 * emission. Each iterator subscribes its own LastValueSubscriber, seeded with initialValue, and
 * reads whatever that subscriber last stored. Reads never wait, so a value can repeat or be
 * skipped, and iteration ends once completion is stored.
 */
package unnamed;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReactiveIterable<T> implements Iterable<T> {

    public final ObservableSource<T> source;

    public final T initialValue;

    public ReactiveIterable(ObservableSource<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        LastValueSubscriber<T> s = new LastValueSubscriber<T>(initialValue);
        source.subscribe(s);
        return s.new LastValueIterator();
    }

    public static final class LastValueSubscriber<T> extends DefaultObserver<T> {
        /**
         * Holds the latest NotificationLite-encoded value, error or completion. The field is
         * volatile so the iterating thread sees writes from the emitting thread.
         */
        public volatile Object lastValue;

        public LastValueSubscriber(T v) {
            lastValue = NotificationLite.next(v);
        }

        @Override
        public void onNext(T t) {
            lastValue = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable e) {
            lastValue = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            lastValue = NotificationLite.complete();
        }

        public final class LastValueIterator implements Iterator<T> {
            public Object buf;

            @Override
            public boolean hasNext() {
                // Snapshots the current state so the following next() returns exactly what this
                // check saw. A stored error still reports true, so next() can throw it.
                buf = lastValue;
                return !NotificationLite.isComplete(buf);
            }

            @Override
            public T next() {
                try {
                    // Reads fresh state when next() is called without a preceding hasNext(). The
                    // finally clause clears buf, so each hasNext/next pair starts from a new
                    // snapshot.
                    if (buf == null) {
                        buf = lastValue;
                    }

                    if (NotificationLite.isComplete(buf)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(buf)) {
                        // wrapOrThrow rethrows unchecked exceptions and errors as they are and
                        // wraps checked exceptions in RuntimeException.
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(buf));
                    }

                    return NotificationLite.getValue(buf);
                } finally {
                    buf = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
