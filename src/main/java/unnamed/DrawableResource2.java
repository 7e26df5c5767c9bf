/*
 * Adapts a Drawable to Glide's resource contract, reporting its runtime class, an estimated byte
 * size and a recycle that does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResource2 extends DrawableResource<Drawable> {
    public DrawableResource2(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel, so 10 by 20 gives 800; a zero or negative product is clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
