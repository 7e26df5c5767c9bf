/*
 * Fans out image-origin callbacks to every listener in a list. Each call walks the list under the
 * instance lock, skips null entries, and logs and swallows any exception a listener throws, so the
 * remaining listeners still receive the event.
 */
package unnamed;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.common.logging.FLog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardingImageOriginListener implements ImageOriginListener {

    public final List<ImageOriginListener> listeners;

    /**
     * 可以外部构造，将多个监听者直接放入
     */
    public ForwardingImageOriginListener(ImageOriginListener... originListeners) {
        // Copies the varargs into a sized list; null entries are kept and later skipped.
        listeners = new ArrayList<>(originListeners.length);
        Collections.addAll(listeners, originListeners);
    }

    @Override
    public synchronized void onImageLoaded(String imageURI, int from, boolean isAnim, String extraMessage) {
        ImageOriginListener listener;
        // The size is read once per call, and the method is synchronized so calls on this instance
        // run one at a time.
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listener = listeners.get(i);
            if (listener != null) {
                try {
                    listener.onImageLoaded(imageURI, from, isAnim, extraMessage);
                } catch (Exception e) {
                    FLog.e("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }
}
