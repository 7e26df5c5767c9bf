/*
 * Turns a decoded Fresco image into a Drawable. Static bitmaps become a BitmapDrawable, wrapped in
 * an ExifRotateDrawable when the rotation angle or EXIF orientation asks for a turn. Every other
 * image type goes to the optional delegate factory, and null comes back when neither path applies.
 */
package unnamed;

import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DelegatingDrawableFactory implements DrawableFactory {

    public final Resources resources;
    public final DrawableFactory delegate;

    public DelegatingDrawableFactory(Resources resources, DrawableFactory delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {
        try {
            FrescoSystrace.isTracing();

            if (image instanceof CloseableStaticBitmap) {
                CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                BitmapDrawable drawable = new BitmapDrawable(resources, closeableStaticBitmap.getUnderlyingBitmap());
                // rotated or oriented bitmaps get wrapped so they are drawn upright
                if ((closeableStaticBitmap.getRotationAngle() != 0 && closeableStaticBitmap.getRotationAngle() != -1) || (closeableStaticBitmap.getExifOrientation() != 1 && closeableStaticBitmap.getExifOrientation() != 0)) {
                    // Angles 0 and -1 and EXIF orientations 1 and 0 count as no change; for
                    // example, angle 90 with orientation 1 is wrapped, while angle -1 with
                    // orientation 0 returns the plain drawable.
                    return new ExifRotateDrawable(drawable, closeableStaticBitmap.getRotationAngle(), closeableStaticBitmap.getExifOrientation());
                }

                return drawable;
            }

            DrawableFactory delegate = this.delegate;
            // A null delegate, or one that rejects the image type, yields null rather than an
            // exception.
            if (delegate != null && delegate.supportsImageType(image)) {
                return delegate.createDrawable(image);
            }

            return null;
        } finally {
            FrescoSystrace.isTracing();
        }
    }

    @Override
    public boolean supportsImageType(CloseableImage image) {
        // Claims every image type, even though createDrawable returns null for types that neither
        // path handles.
        return true;
    }
}
