/*
 * Gives subclasses a shared anti-aliased fill Paint. Alpha and colour-filter changes are stored on
 * that paint, so they apply to whatever drawing the subclass does with it.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    /**
     * Replacing this paint discards any alpha or colour filter set on the previous one.
     */
    public Paint paint;

    public PaintDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
