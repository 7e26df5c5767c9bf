/*
 * Downloads an http or https image on a two-thread pool and hands the decoded bitmap, or null, to
 * a Target on the main looper. Every other URL gets null straight away. The shared instance in
 * loader owns the one pool and the one main-thread Handler that all callers use, so at most two
 * downloads run at once and the rest wait in the pool's queue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's image loader (ImageRequest.Builder puts images into views through it): it fetches
 * http(s) images off the main thread and hands the bitmap back on it. Ready from the start.
 */
public final class ZbImageLoader {
    public static final ZbImageLoader loader = new ZbImageLoader();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface Target {
        /** The bitmap, or null when the image could not be had. */
        void onResult(Bitmap bitmap);
    }

    void load(String url, Target target) {
        // A null or non-http(s) URL gets its null answer synchronously on the caller's thread,
        // with no post to the main looper.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            target.onResult(null);
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // the error image shows
            }
            // bitmap is reassigned above, so the lambda needs this final copy of it.
            Bitmap result = bitmap;
            main.post(() -> target.onResult(result));
        });
    }
}
