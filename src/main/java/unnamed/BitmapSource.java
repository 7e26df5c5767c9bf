/*
 * Declares an abstract closeable image whose subclasses must supply a Bitmap.
 */
package unnamed;

import com.facebook.imagepipeline.image.BaseCloseableImage;
import android.graphics.Bitmap;

public abstract class BitmapSource extends BaseCloseableImage {
   public abstract Bitmap getBitmap();
}
