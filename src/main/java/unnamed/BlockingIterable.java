/*
 * Turns an observable source into a blocking Iterable. Each call to iterator subscribes a fresh
 * BlockingIterator to the materialized source, so values, errors and completion all arrive as
 * Notification objects through onNext. The observer side keeps only the newest notification in an
 * atomic slot and signals a semaphore. On the consuming thread, hasNext blocks on that semaphore,
 * takes the slot and holds the notification as current until next consumes it. Notifications that
 * arrive faster than they are read overwrite each other, so a slow reader sees the latest value,
 * not every value.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;

    public static final class BlockingIterator<T> extends DisposableObserver implements Iterator<T> {
        public Notification<T> current;
        /**
         * Holds at most one permit, because onNext releases only when the slot goes from empty to
         * full.
         */
        public final Semaphore ready = new Semaphore(0);
        public final AtomicReference<Notification<T>> latest = new AtomicReference<>();

        @Override
        public boolean hasNext() {
            Notification<T> currentNotification = this.current;
            if (currentNotification != null && currentNotification.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(this.current.getError());
            }
            // A consumed value leaves current null, so this call blocks for a new notification. A
            // completion notification stays in current, so later calls return false without
            // blocking.
            if (this.current == null) {
                try {
                    this.ready.acquire();
                    Notification<T> andSet = this.latest.getAndSet(null);
                    this.current = andSet;
                    if (andSet.isOnError()) {
                        throw ExceptionHelper.wrapOrThrow(andSet.getError());
                    }
                } catch (InterruptedException e) {
                    // Interruption cancels the subscription and stores the exception as current,
                    // so every later hasNext call rethrows it instead of blocking again.
                    dispose();
                    this.current = Notification.createOnError(e);
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
            return this.current.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T value = this.current.getValue();
                this.current = null;
                return value;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
            RxJavaPlugins.onError(th);
        }

        @Override
        public void onNext(Object obj) {
            if (this.latest.getAndSet((Notification) obj) == null) {
                this.ready.release();
            }
        }
    }

    public BlockingIterable(ObservableSource<T> streamSource) {
        this.source = streamSource;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> blockingIterator = new BlockingIterator<>();
        Observable.wrap(this.source).materialize().subscribe(blockingIterator);
        return blockingIterator;
    }
}
