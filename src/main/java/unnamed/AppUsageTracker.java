/*
 * Measures how long the app stays in the foreground and logs each finished span as a "usetime"
 * event whose duration is in milliseconds; startTime is -1 while no span is open.
 */
package unnamed;

import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;

/**
 * 应用埋点，统计应用使用时长
 */
public final class AppUsageTracker implements AppStateListener {

    public final int productId;
    public final String pageName;

    public long startTime;

    public AppUsageTracker(int productId, String pageName) {
        this.productId = productId;
        this.pageName = pageName;
        startTime = -1;
    }

    @Override
    public void onAppStateChanged(boolean isFront) {
        if (isFront) {
            startTime = System.currentTimeMillis();
        } else if (startTime > 0) {
            // A span is logged only if a front event started it, e.g. front at 1000 ms and back at
            // 4500 ms logs 3500. Resetting to -1 keeps a second back event from logging again.
            long usageTime = System.currentTimeMillis() - startTime;
            // reset startTime
            startTime = -1;
            FrogData frogData = new FrogData(productId, pageName == null ? "" : pageName, "/usetime/application/duration", 1L, kotlin.collections.MapsKt.emptyMap());
            frogData.setEventAction("usetime");
            frogData.setDuration(usageTime);
            Frog.log(frogData);
        }
    }
}
