/*
 * A process-wide holder, created lazily by getInstance, of three public mutable fields that stay
 * null until assigned. StatisticsSettings asks implementers for base values and derives the rest
 * through default methods, such as picking the batch URL from the offline flag.
 */
package unnamed;

/**
 * Holds what the frog event logger needs: the app's statistics settings (set by
 * AppInitializer.initialize()), the device header built on the first event and the dispatcher
 * created on the first log.
 */
public final class StatisticsHolder {

    /**
     * The app side of the frog logger. Only the first group is app specific; the rest are derived
     * from it.
     */
    public interface StatisticsSettings {
        int getProductId();

        long getUserId();

        Integer getVersionCode();

        String getVendor();

        boolean isOffline();

        boolean isEnabled();

        String getDebugUrl();

        String getReleaseUrl();

        /** The channel sent in the device header is the vendor. */
        default String getChannel() {
            return getVendor();
        }

        /** Event times are corrected by the server-clock offset. */
        default long getTimeOffsetMs() {
            return 0L;
        }

        /** Events are batched unless a subclass asks for realtime sending. */
        default boolean isRealtime() {
            return false;
        }

        default String getRealtimeUrl() {
            // Unless overridden, realtime events go to the same URL as batches.
            return getBatchUrl();
        }

        default String getBatchUrl() {
            // Offline selects the debug URL; otherwise the release URL is used.
            return isOffline() ? getDebugUrl() : getReleaseUrl();
        }
    }

    /**
     * volatile makes the double-checked locking below publish a fully built instance.
     */
    private static volatile StatisticsHolder instance;

    public StatisticsSettings settings;
    public DeviceInfo2 deviceInfo;
    public FrogDispatcher dispatcher;

    public static StatisticsHolder getInstance() {
        if (instance == null) {
            synchronized (StatisticsHolder.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // create only one instance.
                if (instance == null) {
                    instance = new StatisticsHolder();
                }
            }
        }
        return instance;
    }
}
