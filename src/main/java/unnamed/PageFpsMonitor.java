/*
 * Ties frame-rate sampling to the foreground activity. Resuming one starts the shared frame
 * monitor and posts a route reporter; pausing stops both and sends the collected samples as one
 * analytics event. The instance, sample list and main-thread handler are static and shared with
 * the frame monitor's static state.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PageFpsMonitor extends ActivityLifecycleAdapter {
    public static int maxFps = 60;

    @NotNull
    public static final PageFpsMonitor instance;

    @NotNull
    public static final List<PageFpsSample> samples;

    @NotNull
    public static final Handler mainHandler;

    static {
        PageFpsMonitor pageFpsMonitor = new PageFpsMonitor();
        instance = pageFpsMonitor;
        // Starts with room for 30 samples and grows past that.
        samples = new ArrayList<>(30);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void reportPageFps() {
        List<PageFpsSample> sampleList = samples;
        String payload;
        try {
            TypeToken<?> listType = TypeToken.getParameterized(List.class, PageFpsSample.class);
            // A serialization failure is logged and sends a null payload; the event is tracked
            // either way, and the list is then cleared so the next report holds only newer
            // samples.
            payload = GsonFactory.getGson().toJson(sampleList, listType.getType());
        } catch (Exception e) {
            Logger4.withTag("JsonHelper").error(e);
            payload = null;
        }
        Pair pair = new Pair<>("payload", payload);
        AnalyticsTracker.trackEvent("/event/epoch/pageFps", 14296L, new Pair[]{pair});
        ((ArrayList) sampleList).clear();
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        FrameMonitor.lastFrameTimeNanos = 0L;
        FrameMonitor.isRunning = false;
        Choreographer.getInstance().removeFrameCallback(FrameMonitor.frameCallback);
        // A null token removes every pending post on this handler, including a route reporter that
        // has not yet run.
        mainHandler.removeCallbacksAndMessages((Object) null);
        reportPageFps();
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        // The running flag stops a second resume from registering the frame callback twice.
        if (!FrameMonitor.isRunning) {
            FrameMonitor.lastFrameTimeNanos = 0L;
            FrameMonitor.isRunning = true;
            Choreographer.getInstance().postFrameCallback(FrameMonitor.frameCallback);
        }
        Handler handler = mainHandler;
        // Clearing first means a quick series of resumes queues only the latest reporter.
        handler.removeCallbacksAndMessages((Object) null);
        handler.post(new RoutePathReporter());
    }
}
