/*
 * Tells a waiting renderer thread that a new video frame is ready, using a flag and lock owned by
 * the renderer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;

public class VideoFrameListener implements SurfaceTexture.OnFrameAvailableListener{
    private static final String TAG = "VideoRenderer";
    public final VideoRenderer renderer;

    public VideoFrameListener(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (renderer.frameLock) {
            // The flag holds a single frame. A frame that arrives before the previous one was
            // consumed only logs a warning, and notifyAll wakes every waiting thread.
            if (renderer.frameAvailable) {
                Log.w(TAG, "Frame available before processing other frames. dropping frames");
            }
            renderer.frameAvailable = true;
            renderer.frameLock.notifyAll();
        }
    }
}
