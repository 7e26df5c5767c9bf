package unnamed;

import android.graphics.Bitmap;

/**
 * Subclasses supply the bitmap; this type declares nothing beyond that accessor.
 */
public abstract class BitmapSource extends tj {
   public abstract Bitmap getBitmap();
}
