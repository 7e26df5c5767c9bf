/*
 * Runs submitted tasks one at a time, in submission order, on a single pooled worker thread fed by
 * an unbounded LinkedBlockingQueue. SingleThreadHolder holds a shared instance that is created
 * when the holder class is first initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class SingleThreadExecutor implements Executor {

    public final ThreadPoolExecutor executor;

    public SingleThreadExecutor(final ExecutorConfig executorConfig) {
        // result unused; only checks that the name pattern formats
        String.format("single-pool-%d", 0);
        // Core and maximum size are both 1, and an unbounded queue never triggers growth past the
        // core size, so at most one task runs at any moment.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new xi2(Executors.defaultThreadFactory(), "single-pool-%d", new AtomicLong(0L), null, null, null));
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }

    public static class SingleThreadHolder {
        public static SingleThreadExecutor INSTANCE = new SingleThreadExecutor(null);
    }
}
