/*
 * Two RxJava helpers: one obtains a Scheduler from a Callable, and one routes an error to the
 * current thread's uncaught-exception handler after printing it.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerUtils {
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            // A null result throws NullPointerException, which the catch passes through
            // wrapOrThrow with everything else.
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable throwable) {
            // wrapOrThrow throws Errors directly, returns runtime exceptions as they are and wraps
            // checked ones, so only unchecked throwables leave this method.
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    public static void reportError(Throwable throwable) {
        boolean known;
        if (throwable == null) {
            // A null error becomes a NullPointerException carrying an explanation and is not
            // wrapped.
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(throwable instanceof OnErrorNotImplementedException)) {
            if (!(throwable instanceof MissingBackpressureException)) {
                if (!(throwable instanceof IllegalStateException)) {
                    if (!(throwable instanceof NullPointerException)) {
                        if (!(throwable instanceof IllegalArgumentException)) {
                            // Six types count as known: OnErrorNotImplementedException,
                            // MissingBackpressureException, IllegalStateException,
                            // NullPointerException, IllegalArgumentException and
                            // CompositeException, including their subclasses.
                            known = throwable instanceof CompositeException;
                        } else {
                            known = true;
                        }
                    } else {
                        known = true;
                    }
                } else {
                    known = true;
                }
            } else {
                known = true;
            }
            if (!known) {
                // Any other throwable is wrapped in UndeliverableException, keeping the original
                // as its cause.
                throwable = new UndeliverableException(throwable);
            }
        }
        // The trace is printed before the handler runs, so it appears even if the handler throws.
        throwable.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler is
        // set on the thread.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
