/*
 * A Runnable that passes its stored timeout value to the listener's onTimeout each time it runs.
 */
package unnamed;

public final class TimeoutTask implements Runnable {
    public final TimeoutListener listener;
    public final long timeout;

    public TimeoutTask(long timeout, TimeoutListener timeoutListener) {
        this.timeout = timeout;
        this.listener = timeoutListener;
    }

    @Override
    public void run() {
        this.listener.onTimeout(this.timeout);
    }
}
