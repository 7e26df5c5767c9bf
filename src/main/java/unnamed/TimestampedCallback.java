/*
 * DiskCache callback that carries another callback together with a timestamp, both fixed at
 * construction.
 */
package unnamed;

public class TimestampedCallback implements DiskCache.Callback {
    public final long timestamp;
    public final Callback2 callback;

    public TimestampedCallback(Callback2 callback, long timestamp) {
        this.timestamp = timestamp;
        this.callback = callback;
    }

    public interface Callback2 {}
}
