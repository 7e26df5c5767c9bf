/*
 * Declares a byte-record queue: hasCapacity and add govern what enters, and poll and isEmpty
 * govern what leaves.
 */
package unnamed;

/** A bounded byte queue: records are added while they fit and polled back all at once. */
public interface CacheQueue {
    byte[] poll();

    boolean add(byte[] data);

    boolean hasCapacity(int count);

    boolean isEmpty();
}
