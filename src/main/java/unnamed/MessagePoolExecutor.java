/*
 * Shared executor that runs submitted tasks on a single worker thread, one at a time and in
 * submission order. The pool has one core and one maximum thread with an unbounded queue, so tasks
 * never run at the same time and extra work waits in the queue. The single instance is created
 * lazily through the holder class the first time that class is used.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class MessagePoolExecutor implements Executor {
    public final ThreadPoolExecutor executor;

    public static class SingletonHolder {
        public static MessagePoolExecutor INSTANCE = new MessagePoolExecutor();
    }

    private MessagePoolExecutor() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        Integer priority = 10;
        // checks that the name format is valid
        String.format("message-pool-%d", Integer.valueOf(0));
        ThreadFactory backingFactory = Executors.defaultThreadFactory();
        AtomicLong threadCount = new AtomicLong(0L);
        NamedThreadFactory threadFactory = new NamedThreadFactory(backingFactory, "message-pool-%d", threadCount, null, priority, null);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, unit, queue, threadFactory);
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NonNull Runnable command) {
        this.executor.execute(command);
    }
}
