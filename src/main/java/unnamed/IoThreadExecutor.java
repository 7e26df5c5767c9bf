/*
 * Executor whose pool keeps no core threads, allows unbounded threads, drops threads idle for 60
 * seconds, and hands tasks off through a SynchronousQueue. Each submitted task therefore reuses an
 * idle thread or starts a new one named from io-pool-%d. One shared instance lives in
 * SharedHolder.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class IoThreadExecutor implements Executor {

    public final ThreadPoolExecutor threadPool;

    private IoThreadExecutor() {
        // fails early on an invalid name format
        String.format("io-pool-%d", 0);
        // A SynchronousQueue stores nothing, so with no idle thread the pool grows instead of
        // queueing, bounded only by Integer.MAX_VALUE.
        threadPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(Executors.defaultThreadFactory(),
                        "io-pool-%d",
                        new AtomicLong(0), null, null, null));
    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPool.execute(command);
    }

    public static class SharedHolder {
        /**
         * The holder class is initialized on first access, which creates the single shared
         * executor lazily.
         */
        public static IoThreadExecutor INSTANCE = new IoThreadExecutor();
    }
}
