/*
 * RxJava Scheduler that runs work on an Android Handler. Both scheduleDirect and workers wrap each
 * Runnable in a HandlerRunnable, post it as a delayed Message callback, and return that wrapper as
 * its Disposable. Worker messages carry the worker as their token, so disposing a worker removes
 * all of its pending work in one call.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, false);
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        HandlerRunnable scheduled = new HandlerRunnable(handler, run);

        // Message.obtain with a Runnable sets it as the callback, so the handler runs the wrapper
        // directly instead of dispatching to handleMessage.
        Message message = Message.obtain(handler, scheduled);

        // toMillis truncates, so 1,500 microseconds becomes 1 ms. A negative delay is treated by
        // the Handler as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Disposing the returned wrapper removes it only if it has not started yet.
        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * This field is volatile so that schedule and dispose called from different threads see
         * the same value.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            HandlerRunnable scheduled = new HandlerRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                // Asynchronous messages are not held back by the Looper's synchronization
                // barriers.
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        /**
         * The flag is set before removal so that a concurrent schedule sees it on its recheck and
         * removes its own post. Removal by the token this clears only this worker's messages.
         */
        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class HandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // This removes only pending posts of this runnable. A run already in progress still
            // completes.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Throwables are caught and passed to SchedulerUtils.reportError, so a failing task
            // does not propagate out of the Handler's run on the Looper thread.
            try {
                runnable.run();
            } catch (Throwable t) {
                SchedulerUtils.reportError(t);
            }
        }
    }
}
