/*
 * Holds a bitmap pixel format that starts as ARGB_8888.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageOptions<T extends ImageOptions> {

    public Bitmap.Config defaultBitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * Copied from the default at construction; changing defaultBitmapConfig later does not affect
     * it.
     */
    public Bitmap.Config bitmapConfig = defaultBitmapConfig;
}
