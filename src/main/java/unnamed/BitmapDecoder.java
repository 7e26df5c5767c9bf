package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;

/**
 * Decodes an encoded image into a bitmap wrapped in vj.
 */
public interface BitmapDecoder {

    vj<Bitmap> decodeBitmap(gz encodedImage,
                            Bitmap.Config bitmapConfig,
                            Rect regionToDecode,
                            ColorSpace colorSpace);

    /**
     * Same as decodeBitmap, with an added sampleSize argument.
     */
    vj<Bitmap> decodeSampledBitmap(gz encodedImage,
                                   Bitmap.Config bitmapConfig,
                                   Rect regionToDecode,
                                   int sampleSize,
                                   ColorSpace colorSpace);
}
