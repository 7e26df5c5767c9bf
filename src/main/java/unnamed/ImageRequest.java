/*
 * Describes one image load. A builder with public fields is filled in, then into() sets the
 * placeholder, tags the view with the url and loads the bitmap asynchronously through
 * ZbImageLoader. The result is applied only if the view still waits for that url.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** One image to show in a view: its url, the placeholder and error images and a transformation (CIRCLE). */
public final class ImageRequest {
    /**
     * Only this value changes the result; any other transformation shows the bitmap unchanged.
     */
    public static final int CIRCLE = 4;

    public static final class Builder<T> {
        public final Context context;
        public final Class<T> type;
        public String url;
        public int placeholderRes;
        public int errorRes;
        public int transformation;

        public Builder(Context context, Class<T> type) {
            this.context = context;
            this.type = type;
        }

        /** Shows the placeholder at once, then the image (or the error image) once loaded. */
        public void into(ImageView view) {
            // 0 means no placeholder, since Android never gives a resource the id 0.
            if (placeholderRes != 0) view.setImageResource(placeholderRes);
            // The tag records which url this view now waits for; the callback compares its own url
            // against it.
            view.setTag(url);
            ZbImageLoader.loader.load(url, bitmap -> {
                // a view recycled for another image in the meantime keeps that one
                if (url == null ? view.getTag() != null : !url.equals(view.getTag())) return;
                // A null bitmap means the load failed; without an error image, the placeholder
                // stays.
                if (bitmap == null) {
                    if (errorRes != 0) view.setImageResource(errorRes);
                } else if (transformation == CIRCLE) {
                    // Crops the loaded bitmap to a circle using the context's resources.
                    RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                    round.setCircular(true);
                    view.setImageDrawable(round);
                } else {
                    view.setImageBitmap(bitmap);
                }
            });
        }
    }
}
