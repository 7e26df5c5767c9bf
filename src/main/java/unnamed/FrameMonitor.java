/*
 * A Choreographer frame callback that measures frames per second over windows of at least one
 * second, keeping its counters in static fields.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Counts the frames Choreographer draws while a page is resumed and, once a second, stores the
 * frame rate in PageFpsMonitor.maxFps for the sampler to read. PageFpsMonitor starts and stops it.
 */
public final class FrameMonitor {
    public static long lastFrameTimeNanos;
    public static boolean isRunning;
    public static int frames;

    public static final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // A zero last time marks a fresh start: that frame only opens the window. Setting
            // lastFrameTimeNanos back to 0 therefore begins a new measurement.
            if (lastFrameTimeNanos == 0L) {
                lastFrameTimeNanos = frameTimeNanos;
                frames = 0;
            } else {
                frames++;
                long elapsed = frameTimeNanos - lastFrameTimeNanos;
                if (elapsed >= 1_000_000_000L) {
                    // For example, 58 frames over 1,016,000,000 ns gives round(57.09), which is
                    // 57.
                    PageFpsMonitor.maxFps = Math.round(frames * 1_000_000_000f / elapsed);
                    lastFrameTimeNanos = frameTimeNanos;
                    frames = 0;
                }
            }
            // The callback posts itself again only while isRunning is set, so clearing the flag
            // ends the loop after the current frame.
            if (isRunning) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };
}
