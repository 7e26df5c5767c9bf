/*
 * Overrides only the upload decision and reads the holder's settings on every call, so switching
 * to realtime applies at once.
 */
package unnamed;

/**
 * The policy for realtime statistics: every item is uploaded at once while the settings ask for
 * realtime, otherwise the batch rule applies.
 */
public class FrogRateLimiter extends RateLimiter {
    private final StatisticsHolder holder;

    public FrogRateLimiter(StatisticsHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean shouldUpdate(int count, int otherCount) {
        // With no settings yet the batch rule applies; in realtime, count 1 uploads and count 0
        // does not.
        if (holder.settings != null && holder.settings.isRealtime()) {
            return count > 0;
        }
        return super.shouldUpdate(count, otherCount);
    }
}
