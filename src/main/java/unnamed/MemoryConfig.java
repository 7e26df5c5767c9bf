/*
 * Computes cache limits once, at class load, from the JVM heap ceiling.
 */
package unnamed;

public class MemoryConfig {

    public static volatile MemoryCache cache;
    public static final int maxCacheSize;
    public static int bucketSize;

    static {
        // Clamps the heap limit to int range so the arithmetic below stays in int.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        if (maxMemory > 16 * 1024 * 1024) {
            // Dividing before multiplying avoids int overflow. A 256 MiB heap gives 192 MiB.
            maxCacheSize = maxMemory / 4 * 3;
        } else {
            maxCacheSize = maxMemory / 2;
        }
        bucketSize = 128 * 3;
    }
}
