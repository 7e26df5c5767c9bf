/*
 * Approves an update when either count reaches 100, or when more than five minutes have passed
 * since the last approval. lastTimeMs starts at 0, so the first call is approved.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RateLimiter implements ThresholdPolicy {

    public long lastTimeMs;

    public static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5L);

    @Override
    public int getThreshold() {
        return 100;
    }

    @Override
    public boolean shouldUpdate(int count, int otherCount) {
        if (Math.max(otherCount, count) >= 100 || System.currentTimeMillis() - lastTimeMs > TIMEOUT_MS) {
            lastTimeMs = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
