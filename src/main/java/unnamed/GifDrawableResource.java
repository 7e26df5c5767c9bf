/*
 * Adapts a BitmapHolderDrawable to a resource contract. It reports its memory size from the frame
 * loader, prepares the bitmap before use, and on recycle dismantles the frame loader's state.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class GifDrawableResource extends DrawableResource<BitmapHolderDrawable> {

    public GifDrawableResource(BitmapHolderDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<BitmapHolderDrawable> getResourceClass() {
        return BitmapHolderDrawable.class;
    }

    @Override
    public int getSize() {
        FrameLoader state = drawable.state.frameLoader;
        // The size is the decoder's byte count plus the size of the separately held first frame.
        return state.decoder.getByteSize() + state.firstFrameSize;
    }

    @Override
    public void initialize() {
        // prepareToDraw lets the framework build the bitmap's drawing caches before the first
        // draw.
        drawable.getBitmap().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stopping first means the drawable is idle while its loader state is cleared below.
        drawable.stop();
        drawable.isRecycled = true;
        FrameLoader state = drawable.state.frameLoader;
        state.callbacks.clear();
        Bitmap firstFrame = state.firstFrame;
        if (firstFrame != null) {
            // The first frame goes back to the pool and the field is nulled, so a repeated recycle
            // does not release it twice.
            state.bitmapPool.release(firstFrame);
            state.firstFrame = null;
        }
        state.isRunning = false;
        // The current, next and pending targets are each cleared through the request manager and
        // then nulled. The null checks make a second recycle a no-op for them.
        FrameLoader.FrameTarget current = state.current;
        if (current != null) {
            state.requestManager.clear(current);
            state.current = null;
        }
        FrameLoader.FrameTarget next = state.next;
        if (next != null) {
            state.requestManager.clear(next);
            state.next = null;
        }
        FrameLoader.FrameTarget pending = state.pending;
        if (pending != null) {
            state.requestManager.clear(pending);
            state.pending = null;
        }
        state.decoder.clear();
        state.isCleared = true;
    }
}
