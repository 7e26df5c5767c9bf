/*
 * Callers read the batch size, and ask with two counts whether to upload now.
 */
package unnamed;

/** Decides when stored frog items are uploaded, and how many go in one batch. */
public interface ThresholdPolicy {
    int getThreshold();

    boolean shouldUpdate(int count, int otherCount);
}
