/*
 * Runnable that swaps the renderer's active filter. It stores the new filter, calls a() on the old
 * one, calls b() on the new one, then issues glUseProgram. It must run on the thread holding the
 * GL context.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterUpdateTask implements Runnable {
    public final GPUImageRenderer gpuImage;
    public final GPUImageFilter filter;

    public FilterUpdateTask(GPUImageRenderer gpuImage, final GPUImageFilter filter) {
        this.gpuImage = gpuImage;
        this.filter = filter;
    }

    @Override
    public void run() {
        final GPUImageFilter oldFilter = gpuImage.a;
        gpuImage.a = filter;
        // The old filter is null when no filter was set before.
        if (oldFilter != null) {
            oldFilter.a();
        }
        gpuImage.a.b();
        GLES20.glUseProgram(gpuImage.a.d);
        gpuImage.a.g(gpuImage.h, gpuImage.i);
    }
}
