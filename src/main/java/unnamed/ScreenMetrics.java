/*
 * Interface fields are implicitly static and final, so these display values are read once, when
 * the interface is first initialized, and do not update afterwards.
 */
package unnamed;

public interface ScreenMetrics {

    int screenWidth = AppContextHolder.getDisplayMetrics().widthPixels;
    int screenHeight = AppContextHolder.getDisplayMetrics().heightPixels;
    int screenDensity = AppContextHolder.getDisplayMetrics().densityDpi;
    int onePixelInDp = DimensionUtil.dpToPx(1.0f);
    boolean initialized = initialize();

    // Reads DimensionUtil.density while the interface is initialized; always returns true.
    static boolean initialize() {
        float density = DimensionUtil.density;
        return true;
    }
}
