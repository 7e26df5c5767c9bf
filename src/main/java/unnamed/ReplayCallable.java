/*
 * Defers building a replaying Observable. Each call makes a fresh ConnectableObservable over
 * source that keeps at most bufferSize items, drops those older than windowTime in unit, and reads
 * the time from scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable<T> implements Callable {
    public final int bufferSize;
    public final Scheduler scheduler;
    public final Observable<T> source;
    public final long windowTime;
    public final TimeUnit unit;

    public ReplayCallable(Observable<T> source, int bufferSize, long windowTime, TimeUnit unit, Scheduler scheduler) {

        super();
        this.source = source;
        this.bufferSize = bufferSize;
        this.windowTime = windowTime;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() throws Exception {
        // Nothing subscribes to source until connect is called on the result.
        return this.source.replay(this.bufferSize, this.windowTime, this.unit, this.scheduler);
    }
}
