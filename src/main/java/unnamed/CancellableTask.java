/*
 * Runs a Runnable repeatedly on an ExecutorService. Each call() runs the task and then resubmits
 * itself, storing the new Future in rest; the Future handed in from outside through setFuture goes
 * in first. Both references use doneFuture as a sentinel. After dispose() swaps it in, any future
 * offered later is cancelled instead of stored, and isDisposed reads first. runnerThread records
 * the thread inside call(), so a cancel made from that thread does not interrupt itself.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable<Object>, Disposable {
    public final Runnable task;
    public final AtomicReference<Future<?>> first;
    public final AtomicReference<Future<?>> rest;
    public final ExecutorService executor;
    public Thread runnerThread;

    public static final FutureTask<Void> doneFuture = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public CancellableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.first = new AtomicReference<Future<?>>();
        this.rest = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    public void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = first.get();
            if (f == doneFuture) {
                // Already disposed, so the newcomer is cancelled, with interruption only when the
                // caller is not the runner thread.
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            // CAS retry loop, because another thread may have replaced first between the get and
            // the set.
            if (first.compareAndSet(f, future)) {
                return;
            }
        }
    }

    @Override
    public Object call() throws Exception {
        runnerThread = Thread.currentThread();
        try {
            task.run();
            // Resubmission happens only after task.run() returns normally; an exception is
            // reported and ends the chain.
            Future<?> f = executor.submit(this);
            for (;;) {
                Future<?> g = rest.get();
                if (g == doneFuture) {
                    f.cancel(runnerThread != Thread.currentThread());
                    break;
                }
                if (rest.compareAndSet(g, f)) {
                    break;
                }
            }
        } catch (Throwable ex) {
            runnerThread = null;
            SchedulerUtils.reportError(ex);
        }
        runnerThread = null;
        return null;
    }

    @Override
    public void dispose() {
        // getAndSet makes dispose idempotent, because a second call reads doneFuture back and
        // cancels nothing.
        Future<?> f = first.getAndSet(doneFuture);
        if (f != null && f != doneFuture) {
            f.cancel(runnerThread != Thread.currentThread());
        }
        f = rest.getAndSet(doneFuture);
        if (f != null && f != doneFuture) {
            f.cancel(runnerThread != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        return first.get() == doneFuture;
    }
}
