/*
 * Declares decoding of an EncodedImage into a Bitmap that is returned in a CloseableReference,
 * which the caller closes to release it. Both methods take a config, an optional region and a
 * color space.
 */
package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;

/**
 * Decodes an encoded image into a bitmap wrapped in CloseableReference.
 */
public interface BitmapDecoder {

    CloseableReference<Bitmap> decodeBitmap(EncodedImage encodedImage,
                            Bitmap.Config bitmapConfig,
                            Rect regionToDecode,
                            ColorSpace colorSpace);

    /**
     * Same inputs as decodeBitmap plus sampleSize, which lets implementations decode at reduced
     * resolution.
     */
    CloseableReference<Bitmap> decodeSampledBitmap(EncodedImage encodedImage,
                                   Bitmap.Config bitmapConfig,
                                   Rect regionToDecode,
                                   int sampleSize,
                                   ColorSpace colorSpace);
}
